/*
 * Abstract base binding holding a nullable Boolean flag for subclasses to store and bind; it
 * declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBindingBase extends ViewDataBinding
 {

    protected Boolean flag;

    protected FlagBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
