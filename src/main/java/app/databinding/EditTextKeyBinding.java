package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener;

/**
 * Binds edit_text_key: the key input (slot 1) and the icon beside it (slot 2), both direct
 * children of the root so PasswordToggle finds this binding from the icon's parent. A click on the
 * icon goes to the validator; the icon shows as selected while the key is in plain text.
 */
public class EditTextKeyBinding extends TextInputBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Dirty bits: 0x1 validator, 0x2 enabled, 0x4 text, 0x8 full rebind.
    private long mDirtyFlags = -1L;

    private PasswordVisibilityListener mToggleListener;

    public EditTextKeyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EditTextKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MaterialEditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.listener == variableId) {
            setValidator((PasswordToggleListener) variable);
        } else if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingIds.text == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setValidator(PasswordToggleListener validator) {
        this.validator = validator;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordToggleListener validator = this.validator;
        Boolean enabled = this.enabled;
        String text = this.text;

        if ((dirtyFlags & 0x9L) != 0) {
            // No validator, no listener: the icon is then not clickable.
            View.OnClickListener toggle = null;
            if (validator != null) {
                if (mToggleListener == null) {
                    mToggleListener = new PasswordVisibilityListener();
                }
                toggle = mToggleListener.setTarget(validator);
            }
            this.icon.setOnClickListener(toggle);
            this.icon.setClickable(toggle != null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.icon.setSelected(ViewDataBinding.safeUnbox(enabled));
        }
        // A null text is only written when the variable was set, so the layout's text survives
        // the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.input, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
