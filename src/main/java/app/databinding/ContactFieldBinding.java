/*
 * Abstract binding that exposes one MaterialEditText input and its LinearLayout container as
 * public final fields, and passes the binding component, root view and local field count straight
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public abstract class ContactFieldBinding extends ViewDataBinding {
    
    public final MaterialEditText input;
    
    public final LinearLayout container;
    
    protected ContactFieldBinding(Object bindingComponent, View root, int localFieldCount, MaterialEditText input, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.container = container;
    }
}
