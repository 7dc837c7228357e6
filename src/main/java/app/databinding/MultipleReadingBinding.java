/*
 * Binds a spinner from two variables, the option list and a selected code, in a layout that also
 * holds a switch found by id. setOptions sets bit 0x1, setSelectedCode sets bit 0x2 and
 * invalidateAll sets bit 0x4. executeBindings loads the items when 0x1 or 0x4 is set and applies
 * the selection when 0x2 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class MultipleReadingBinding extends SpinnerSwitchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_multiple_reading, 2);
    }

    /**
     * Starts fully dirty; the constructor's invalidateAll narrows the mask to 0x4, which both
     * binding steps test.
     */
    private long mDirtyFlags = -1L;
    public MultipleReadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, slot 1 the spinner and slot 2 the switch mapped by id.
     */
    private MultipleReadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[1]
            , (SwitchMaterial) bindings[2]
            );
        this.mRoot.setTag(null);
        this.mSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.options == variableId) {
            // The cast checks only that the value is a List; its element type is not checked at
            // runtime.
            setOptions((List<String>) variable);
        }
        else if (BR.selectedCode == variableId) {
            setSelectedCode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(@Nullable List<String> Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }

    @Override
    public void setSelectedCode(@Nullable java.lang.Integer SelectedCode) {
        this.mSelectedCode = SelectedCode;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<String> options = mOptions;
        java.lang.Integer selectedCode = mSelectedCode;
        int selectedCodeInt0 = 0;

        // Items are set before the selection in the same pass, so a selection that arrives
        // together with a new list is applied to that list.
        if ((dirtyFlags & 0x5L) != 0) {
            WidgetBindings.setSpinnerItems(this.mSpinner, options);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null selected code unboxes to 0, so the spinner then gets selection 0.
            selectedCodeInt0 = ViewDataBinding.safeUnbox(selectedCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            WidgetBindings.setSpinnerSelection(this.mSpinner, selectedCodeInt0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask counts, since it has no nested bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
