/*
 * Base binding for an address layout that exposes its three text input fields as public final
 * references for subclasses and callers. The constructor also receives a container layout and a
 * spinner but keeps neither, so this type does not expose those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public abstract class AddressInputsBinding extends ViewDataBinding {

    public final MaterialEditText firstField;
    public final MaterialEditText secondField;
    public final MaterialEditText thirdField;

    protected AddressInputsBinding(Object component, View root, int position,
                                   MaterialEditText firstField, MaterialEditText secondField,
                                   MaterialEditText thirdField, LinearLayout parent,
                                   Spinner spinnerProvinces
    ) {
        super(component, root, position);
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
    }

}
