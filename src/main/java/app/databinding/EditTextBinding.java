/*
 * Passes a PasswordToggleListener model into an included edit_text_key layout. setEditTextModel
 * stores the model and marks bit 0x2. executeBindings hands the model to keyInclude.setValidator
 * and then runs the include's own pending bindings in the same pass. Pending state and
 * invalidation are forwarded to the include, so the pair behaves as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener;

public class EditTextBinding extends BaseEditTextBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // There are two mapped slots: the include is attached under slot 0, the LinearLayout
        // container, and its binding is placed at slot 1, which the private constructor casts to
        // TextInputBinding.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"edit_text_key"},
                new int[]{1},
                new int[]{app.base.LayoutIds2.edit_text_key});
        sViewsWithIds = null;
    }

    public EditTextBinding(DataBindingComponent _bindingComponent, View _node) {
        this(_bindingComponent, _node, ViewDataBinding.mapBindings(_bindingComponent, _node, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.base.BindingIds.model == variableId) {

            setEditTextModel((PasswordToggleListener) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    public void setEditTextModel(PasswordToggleListener editTextModel) {
        this.editText = editTextModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.base.BindingIds.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordToggleListener editTextModel = this.editText;

        // Mask 0x6 covers both the setter bit 0x2 and the invalidateAll bit 0x4, so the validator
        // is refreshed in either case, even when the model is null.
        if ((dirtyFlags & 0x6L) != 0) {
            keyInclude.setValidator(editTextModel);
        }

        // Runs on every pass, so changes made to keyInclude, here or through its own setters, take
        // effect now.
        ViewDataBinding.executeBindingsOn(this.keyInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include has any.
        if (keyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind also refreshes its views.
        keyInclude.invalidateAll();
        requestRebind();
    }

    private EditTextBinding(DataBindingComponent _bindingComponent, View _node,
                            Object[] _hasOnClickListeners) {
        super(_bindingComponent, _node, 1
                , (TextInputBinding) _hasOnClickListeners[1]
                , (LinearLayout) _hasOnClickListeners[0]
        );
        this.container.setTag(null);
        setRootTag(_node);
        invalidateAll();
    }
}
