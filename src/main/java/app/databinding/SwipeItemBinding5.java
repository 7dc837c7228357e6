/*
 * Binds a SerialNumber to a swipeable row whose views are held by BaseSwipeItemBinding. setItem
 * sets bit 1 and invalidateAll sets bit 2. executeBindings loads the fixed tag icon only on bit 2
 * and rewrites the label on either bit. The delete button and front layout are captured but get no
 * bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.ViewIds;
import app.serial.SerialNumber;
import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

/**
 * Binds a SerialNumber row: a fixed tag icon, with the item's getCode value as the label.
 */
public class SwipeItemBinding5 extends BaseSwipeItemBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The delete button and front layout are found by id into slots 3 and 4, so their tags are
        // kept. Slots 0 to 2 are found by tag, and the constructor clears those tags.
        sViewsWithIds.put(ViewIds.btn_delete, 3);
        sViewsWithIds.put(ViewIds.front_layout, 4);
    }
    private long mDirtyFlags = -1L;

    public SwipeItemBinding5(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 the swipe layout, 1 the tag icon, 2 the label, 3 the delete button, 4 the
        // front layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                5, sIncludes, sViewsWithIds));
    }

    private SwipeItemBinding5(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0
                , (FrameLayout) objArr[3]
                , (RelativeLayout) objArr[4]
                , (ImageView) objArr[1]
                , (SwipeRevealLayout) objArr[0]
                , (TextView) objArr[2]);
        this.tagIcon.setTag(null);
        this.swipeLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the serialNumber id is accepted; every other id returns false.
        if (BindingIds.serialNumber == variableId) {
            setItem((SerialNumber) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SerialNumber item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 only refreshes the label; the icon is not reloaded for a new item.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.serialNumber);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setItem during the pass keeps its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int itemTagIconRes = 0;
        String itemCode3Active = null;
        SerialNumber item = this.item;
        // The icon id is fixed, so it is only chosen during a full refresh.
        if ((dirtyFlags & 2) != 0) {
            itemTagIconRes = DrawableIds.ic_etiqueta_texto_circle_secondary;
        }

        if ((dirtyFlags & 3) != 0) {
            // A null item leaves the label null, clearing the text.
            if (item != null) {
                itemCode3Active = item.getCode();
            }
        }
        if ((dirtyFlags & 2) != 0) {
            // Example: after setItem alone the flags are 1, so this step is skipped and only the
            // label changes.
            WidgetBindings.loadImageCached(this.tagIcon, itemTagIconRes);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, itemCode3Active);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by setItem or invalidateAll has not yet been consumed by
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 triggers the icon step directly and, through mask 3, the label step too.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
