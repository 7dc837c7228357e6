/*
 * Holds the two views of an edit text layout, a MaterialEditText and its LinearLayout container,
 * assigned once in the constructor. It declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public abstract class EditTextBaseBinding extends ViewDataBinding {

    // views
    public final MaterialEditText editText;
    public final LinearLayout container;

    protected EditTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialEditText editText
        , LinearLayout container
        ) {
        // Only the views are kept here. The other arguments go to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.container = container;
    }

}
