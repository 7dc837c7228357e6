/*
 * Binds a single ImageView whose visibility follows a Boolean flag. setFlag, or setVariable with
 * the flag id, stores the value, raises bit 0x1 and requests a rebind. executeBindings then
 * unboxes the flag and passes it to setVisible whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BindingIds;

public class FlagImageBinding extends FlagBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    private final ImageView imageView;

    public FlagImageBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot and no id map, so slot 0 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private FlagImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings masks with 0x3, so a full rebind still
                // applies the current flag.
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
    protected boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                // Any other id returns false without changing state.
                if (BindingIds.flag == variableId) {
                    setFlag((Boolean) variable);
                }
                else {
                    variableSet = false;
            }
            return variableSet;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.flag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = this.flag;
        boolean androidSafeUnboxFlag0 = false;

        long dirtyFlagsMasked0 = dirtyFlags & 0x3L;
        if (dirtyFlagsMasked0 != 0) {
            // safeUnbox turns a null flag into false. For example, a null flag with bit 0x2 set
            // reaches setVisible as false instead of causing an unboxing exception.
            androidSafeUnboxFlag0 = ViewDataBinding.safeUnbox(flag);
        }
        if (dirtyFlagsMasked0 != 0) {
            net.taldatix.core.view.base.widgets.WidgetBindings.setVisible(this.imageView, androidSafeUnboxFlag0);
        }
    }

    // bit 0x1: flag changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
