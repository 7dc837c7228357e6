/*
 * Binds a pack form made of three text inputs, a save image, an action text and a container that
 * acts as the submit button. The constructor maps eight views, clears their marker tags and builds
 * one PositionClickListener for itself. It then requests a full pass. Each setter stores its value
 * in an inherited field and raises a bit, and executeBindings writes only the views whose mask
 * overlaps the bits it snapshots. Clicking the container calls savePack on the current
 * PackActivity, if one is set.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.client.main.BR;
import app.base.DrawableIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.fields.EanField;
import domain.plan.Plan;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.pack.detail.PackActivity;

/**
 * Binds the pack form. Each setter raises one dirty bit: 0x1 valid, 0x4 detail, 0x8 saving and
 * 0x10 pack. 0x20 is the full-rebind bit set by invalidateAll(). setPackListener raises none. Every view mask
 * in executeBindings() includes 0x20, so a full rebind touches every view.
 */
public class PackDetailBinding2 extends PackFormBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so that every bit is set and hasPendingBindings() reports pending work before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView actionText;
    // listeners
    private final View.OnClickListener clickListener;

    static {
        // Only the toolbar is located by id, at index 7. The other views are found by their tags.
        sViewsWithIds.put(ViewIds.toolbar, 7);
    }

    public PackDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7, each one cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PackDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (MaterialEditText) bindings[1]
            , (MaterialEditText) bindings[2]
            , (MaterialEditText) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (View) bindings[7]
            );
        this.container.setTag(null);
        this.codeInput.setTag(null);
        this.nameInput.setTag(null);
        this.addressInput.setTag(null);
        this.saveButton.setTag(null);
        // Index 6, a TextView, is kept in this class as actionText. The superclass holds the other
        // views.
        this.actionText = (TextView) bindings[6];
        this.actionText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // invalidateAll() runs last so that clickListener is assigned before the first binding pass can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier bits are dropped. 0x20 alone still matches
                // every mask in executeBindings().
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Five ids are recognised here. Any other id makes setVariable return false.
        if (BR.valid == variableId) {
            setValid((Boolean) variable);
        }
        else if (BR.packListener == variableId) {
            setPackListener((EanField) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((Plan) variable);
        }
        else if (BR.saving == variableId) {
            setSaving((Boolean) variable);
        }
        else if (BR.pack == variableId) {
            setPack((PackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValid(Boolean Valid) {
        // The next pass then redoes the container's background, focusability, click listener and
        // action text, all under mask 0x21.
        this.valid = Valid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.valid);
        super.requestRebind();
    }

    public void setPackListener(EanField PackListener) {
    }

    @Override
    public void setDetail(Plan Detail) {
        // Through mask 0x24 this rewrites the text of all three inputs.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setSaving(Boolean Saving) {
        // Through mask 0x28 this reaches only the code input's enabled state.
        this.saving = Saving;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.saving);
        super.requestRebind();
    }

    @Override
    public void setPack(PackActivity Pack) {
        // 0x10 is in no view mask. A new activity therefore changes no view, and the next click
        // uses it.
        this.pack = Pack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pack);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // activity
        PackActivity activity = this.pack;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The activity is read when the click fires, so with none set the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.savePack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits raised by a setter during
            // the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.valid;
        Plan pack2 = this.detail;
        Boolean canSubmit = this.saving;
        // The check icon is resolved only on a full rebind. The image is loaded only under 0x20 as
        // well, so the 0 value is never used.
        int drawableResId = (dirtyFlags & 0x20L) != 0 ? DrawableIds.ic_done : 0;
        Drawable background = null;
        String text = null;
        String detailName = null;
        boolean enabledBoolean_value = false;
        String detailCode = null;
        String detailAddress = null;
        boolean savingBoolean_value = false;

        if ((dirtyFlags & 0x21L) != 0) {
                // safeUnbox maps a null valid to false, which gives the disabled look.
                enabledBoolean_value = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x21L) != 0) {
                if(enabledBoolean_value) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: valid=true gives the btn_ok text and the primary touchable background.
                // valid=false or null gives the values-required message and the grey background.
                text = enabledBoolean_value ? this.actionText.getResources().getString(StringIds.btn_ok) : this.actionText.getResources().getString(StringIds.message_error_values_required);

                background = enabledBoolean_value ? AppCompatResources.getDrawable(this.container.getContext(), DrawableIds.touchable_background_primary_white) : AppCompatResources.getDrawable(this.container.getContext(), DrawableIds.background_grey);
        }
        if ((dirtyFlags & 0x24L) != 0 && pack2 != null) {
                detailName = pack2.getName();
                // The getters pair with the inputs like this: getName3 feeds codeInput, getName
                // feeds nameInput and formatPrice feeds addressInput. With a null detail all three
                // inputs receive null text.
                detailAddress = pack2.formatPrice();
                detailCode = pack2.getName3();
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // A null saving unboxes to false, which disables the code input.
                savingBoolean_value = ViewDataBinding.safeUnbox(canSubmit);
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.container, background);
            this.container.setFocusable(enabledBoolean_value);
            // The listener is attached again whenever valid or a full rebind is dirty. The valid
            // flag is passed with it, and the same flag sets the container's focusability.
            WidgetBindings.setDebouncedClickListener(this.container, clickListener, enabledBoolean_value);
            TextViewBindingAdapter.setText(this.actionText, text);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The code input holds the EAN and the name input the name, as PackActivity reads them.
            TextViewBindingAdapter.setText(this.codeInput, detailCode);
            TextViewBindingAdapter.setText(this.nameInput, detailName);
            TextViewBindingAdapter.setText(this.addressInput, detailAddress);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The code input is enabled exactly when saving is true. The name and address inputs
            // are never enabled or disabled here.
            this.codeInput.setEnabled(savingBoolean_value);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full rebind, so drawableResId here is always ic_done.
            WidgetBindings.loadImageResource(this.saveButton, drawableResId);
        }
    }
}
