/*
 * Binds a swipeable row for a Plan. The label becomes the title, the formatted price the subtitle,
 * and the plan code fills a second title that shows only when the code is not blank, next to a
 * fixed cached icon. setItem stores the plan and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes a snapshot of these bits and clears them under the lock before updating
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.ViewIds;
import domain.plan.Plan;
import app.util.StringUtils;
import net.taldatix.core.view.base.widgets.WidgetBindings;

public class SwipeRevealBinding extends SwipeItemBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        idIndexMap = new android.util.SparseIntArray();
        // The delete button and the front layout are found by id into slots 5 and 6. They are
        // passed to the base class and, unlike the other views, their tags are not cleared in the
        // constructor.
        idIndexMap.put(ViewIds.btn_delete, 5);
        idIndexMap.put(ViewIds.front_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView titleText2;

    public SwipeRevealBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idIndexMap));
    }
    private SwipeRevealBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the code text, stays in this class; the other slots go to SwipeItemBinding4 in
        // its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[3];
        this.titleText2.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers every step, because both masks in executeBindings, 0x2 and 0x3,
                // include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item id is accepted; anything else returns false, and a non-Plan value fails
        // the cast.
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItem((Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Plan Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value references
        Plan Item = item;
        java.lang.String itemCode = null;
        java.lang.String viewModelStringLabel = null;
        boolean itemCodeEmpty = false;
        int DefaultIconResourceImage = 0;
        java.lang.String viewModelFormattedStringPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null plan leaves the label, code and price null, and the three texts are then set
            // to null rather than keeping their old values.
            if ((Item) != (null)) {
                viewModelStringLabel = Item.getLabel();
                itemCode = Item.getCode();
                viewModelFormattedStringPrice = Item.formatPrice();
            }
            // The flag is the negation of StringUtils.isNotBlank on the code, so the second title
            // is hidden exactly when that check fails.
            itemCodeEmpty = !StringUtils.isNotBlank(itemCode);
        }
        // The icon is constant, so it loads only on a full rebind. setItem alone gives flags 0x1,
        // and 0x1 & 0x2 is zero, so the texts update while the image is not reloaded.
        if ((dirtyFlags & 0x2L) != 0) {
                DefaultIconResourceImage = DrawableIds.ic_pack_texto_circle_secondary;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            WidgetBindings.loadImageCached(this.iconImage, DefaultIconResourceImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, itemCode);
            WidgetBindings.setVisible(this.titleText2, !itemCodeEmpty);
            TextViewBindingAdapter.setText(this.titleText, viewModelStringLabel);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFormattedStringPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
