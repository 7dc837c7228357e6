/*
 * Binds one Task to a card row. Each setter stores its value, marks a dirty bit and requests a
 * rebind, and executeBindings later applies only the parts whose bits are set. Bit 1 is the
 * listener, bit 2 the item and bit 4 a full refresh; masks 5 and 6 pair each setter bit with the
 * refresh bit. The item supplies the title, the content description, the container background, the
 * icon and, when it has one, the card tint. The listener controls clicks and focusability of the
 * container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.ColorIds;
import task.filter.Task;
import net.taldatix.core.view.base.widgets.WidgetBindings;

public class ClickableItemBinding extends BaseClickableItemBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final CardView cardView;
    private final TextView titleText;
    private final ImageView iconImage;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4, so the first
     * pass binds both the item part and the listener part.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a four-slot array from the inflated view; the constructor reads slot 0 as
     * the card, 1 as the container, 2 as the title and 3 as the icon. sViewsWithIds is null
     * because no view is located by id.
     */
    public ClickableItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                4, sIncludes, sViewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0
                , (LinearLayout) objArr[1]);
        // The tags used to locate these views are cleared once each view is captured.
        this.container.setTag(null);
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) objArr[2];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) objArr[3];
        this.iconImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.listener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingIds.item == variableId) {
            setItem((Task) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Task item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read the item; notifyPropertyChanged informs
            // observers and requestRebind schedules that pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Task item = this.item;
        int iconRes = 0;
        int textRes = 0;
        int backgroundRes = 0;
        String itemName = null;
        boolean itemHasBackground = false;
        int backgroundColor = 0;
        int cardTint = 0;
        // True only when the listener part is being bound and a listener is set. Example:
        // setClickListener(null) leaves flags 1, this is false, and the container becomes
        // non-focusable.
        boolean clickListenerJavaLangObjectNull = (dirtyFlags & 5) != 0 && clickListener != null;

        if ((dirtyFlags & 5) != 0) {
            if (clickListenerJavaLangObjectNull) {
                // Bits 8 and 16 only record which branch was taken; nothing later reads them.
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        }

        if ((dirtyFlags & 6) != 0) {
            // A null item leaves every resource id at 0 and the name null, so the views are reset
            // rather than keeping the previous row's values.
            if (item != null) {
                iconRes = item.getIconRes();
                textRes = item.getTextRes();
                itemName = item.getName();
                backgroundRes = item.getBackgroundRes();
            }
            // Example: getBackgroundRes() returning 0 sets bit 32 and skips the colour lookup; any
            // other id sets bit 64, so the colour is fetched below.
            itemHasBackground = backgroundRes != 0;
            if ((dirtyFlags & 6) != 0) {
                if (itemHasBackground) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }

        if ((dirtyFlags & 64) != 0) {
            // Resources.getColor throws if the id is not a colour resource, so getBackgroundRes
            // must return 0 or a real colour id.
            backgroundColor = getRoot().getContext().getResources().getColor(backgroundRes);
        }

        if ((dirtyFlags & 6) != 0) {
            // without its own colour the card falls back to the secondary colour
            cardTint = itemHasBackground ? backgroundColor : ViewDataBinding.getColorFromResource(this.cardView, ColorIds.secondary);
            WidgetBindings.setBackgroundResourceIfSet(this.container, iconRes);
            TextViewBindingAdapter.setText(this.titleText, itemName);
            WidgetBindings.loadImageResource(this.iconImage, textRes);
            // setBackgroundTintList exists on View from API 21, so older devices keep the card's
            // default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(Converters.convertColorToColorStateList(cardTint));
            }
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(itemName);
            }
        }

        // Runs on a listener change or a full refresh; the same null flag drives both focusability
        // and the listener helper.
        if ((5 & dirtyFlags) != 0) {
            this.container.setFocusable(clickListenerJavaLangObjectNull);
            WidgetBindings.setDebouncedClickListener(this.container, clickListener, clickListenerJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 4 alone satisfies both masks 5 and 6, so every part
            // rebinds.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
