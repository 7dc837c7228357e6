/*
 * Binds one text view to a text variable. setText stores the string, sets bit 1 and requests a
 * rebind. executeBindings then writes the string to the view and passes whether it is non-null to
 * WidgetBindings.setVisible. invalidateAll uses bit 2 instead, and either bit selects the same
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class TextValueBinding extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id table is needed, because the only slot, the root text view at index 0, has no id
     * entry.
     */
    private static final SparseIntArray viewIdIndexes = null;

    private long dirtyFlags = -1;

    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                includes, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id x is accepted; other ids return false, and a non-String value throws
        // ClassCastException at the cast.
        if (BindingIds.x == variableId) {
            setText((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so one pass serves both changes.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BindingIds.x);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = this.text;
        final boolean textField = text != null;

        // Mask 3 covers the setter's bit 1 and the full-rebind bit 2. Example: setText(null) sets
        // bit 1, and the next pass writes null text and passes false to setVisible.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
            WidgetBindings.setVisible(this.textView, textField);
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
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    private TextValueBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[0]);
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
