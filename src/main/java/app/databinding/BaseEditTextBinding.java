/*
 * Base for bindings that hold an edit-text model, an included text-input binding and the
 * LinearLayout around it. The constructor calls setContainedBinding so the included binding is
 * attached to this one as its parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener;

public abstract class BaseEditTextBinding extends ViewDataBinding {
    protected PasswordToggleListener editText;
    public final TextInputBinding keyInclude;
    public final LinearLayout container;

    protected BaseEditTextBinding(Object _executionCallback, View _node, int _hasOnClickListeners, TextInputBinding keyInclude, LinearLayout container) {
        super(_executionCallback, _node, _hasOnClickListeners);
        this.keyInclude = keyInclude;
        setContainedBinding(this.keyInclude);
        this.container = container;
    }
}
