/*
 * Binds an address form whose root is a scroll view and that declares no bound variables. The
 * constructor locates six views, hands five of them to the superclass, keeps the root itself and
 * requests a first bind. The only bound work sets the hint and floating-label text of the three
 * input fields from string resources, and it runs once per full invalidation. A dirty-flag word,
 * read and cleared under the instance lock, tells executeBindings whether that work is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.StringIds;
import app.base.ViewIds;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public class AddressFormBinding extends AddressInputsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the six-entry array that mapBindings fills. Slots 0 to 3 have no
     * entry here, so mapBindings fills them from the layout's binding tags.
     */
    private static final SparseIntArray viewIdIndexes;

    private final NestedScrollView scrollView;
    /**
     * Starts non-zero so that hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.parent, 4);
        viewIdIndexes.put(ViewIds.spinner_provinces, 5);
    }

    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing, so no variable ever affects executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps an invalidateAll that races with
        // this pass from being lost: its bit stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 1 is set only by invalidateAll, so the resource strings are reapplied after each
        // full invalidation and skipped otherwise.
        if ((dirtyFlags & 1) != 0) {
            this.firstField.setHint(this.firstField.getResources().getString(StringIds.text_residence));
            this.firstField.setMet_floatingLabelText(this.firstField.getResources().getString(StringIds.text_residence));
            this.secondField.setHint(this.secondField.getResources().getString(StringIds.text_location));
            this.secondField.setMet_floatingLabelText(this.secondField.getResources().getString(StringIds.text_location));
            this.thirdField.setHint(this.thirdField.getResources().getString(StringIds.text_postalcode));
            this.thirdField.setMet_floatingLabelText(this.thirdField.getResources().getString(StringIds.text_postalcode));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (MaterialEditText) objects[1], (MaterialEditText) objects[2],
                (MaterialEditText) objects[3], (LinearLayout) objects[4], (Spinner) objects[5]
        );
        this.dirtyFlags = -1;
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        // Slot 0 is the root scroll view, kept here because the superclass takes no reference to
        // it.
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        // Replaces the -1 flags with bit 1 and schedules the first pass, which fills in the hints
        // and labels.
        invalidateAll();
    }

}
