/*
 * Binds a Batch to a swipeable list row that shows an icon, the batch code and its formatted
 * quantity. setItem stores the batch, sets bit 0x1 and requests a rebind. executeBindings updates
 * the two texts when the item changes and loads the constant icon only on a full rebind (0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.ViewIds;
import domain.batch.Batch;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public class BatchItemBinding extends SwipeItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;

    static {
        // The delete button and the front layout are found by id, in slots 4 and 5. Slots 0 to 3
        // are located by mapBindings itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_delete, 4);
        sViewsWithIds.put(ViewIds.front_layout, 5);
    }

    /**
     * Bits of pending changes: 0x1 item, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public BatchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BatchItemBinding(DataBindingComponent bindingComponent, View root,  Object[] bindingList) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindingList[4]
                , (RelativeLayout) bindingList[5]
                , (ImageView) bindingList[1]
                , (SwipeRevealLayout) bindingList[0]
                , (TextView) bindingList[2]
                , (TextView) bindingList[3]
        );
        this.icon.setTag(null);
        this.swipeLayout.setTag(null);
        this.detail.setTag(null);
        this.item.setTag(null);
        setRootTag(root);

        // Schedules the first pass, so the icon is loaded even before an item is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableIndex, Object value) {
        boolean result = true;
        // Only the item id is handled, and any other id returns false.
        if (BindingIds.item == variableIndex) {
            
            setItem((Batch) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setItem(Batch item) {
        this.batch = item;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setItem's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Batch item = this.batch;
        
        // The locals default to 0 and null. Each one is applied only under the same mask that
        // computes it, so a skipped branch never writes its default.
        int iconResolveDrawable = 0;
        String batchCar4 = null;
        String batchFormatQuantity = null;
        					
        // The icon is constant, so it is loaded only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            					
            iconResolveDrawable = DrawableIds.ic_etiqueta_texto_circle_secondary;
        }
        					
        // For example, setItem(null) sets 0x1, so both texts are set to null and whatever the
        // previous item showed is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                						
                batchCar4 = item.getCode();
                						
                batchFormatQuantity = item.formatQuantity();
            }
        }
        					
        if ((dirtyFlags & 0x2L) != 0) {
            					
            WidgetBindings.loadImageCached(this.icon, iconResolveDrawable);
        }
        					
        if ((dirtyFlags & 0x3L) != 0) {
            					
            // detail shows the code and item shows the formatted quantity.
            TextViewBindingAdapter.setText(this.detail, batchCar4);
            TextViewBindingAdapter.setText(this.item, batchFormatQuantity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x2 reaches both branches, because 0x3 contains it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
