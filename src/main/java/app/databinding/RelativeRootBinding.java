/*
 * Abstract base binding that exposes one RelativeLayout as the public final root field, set once
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeRootBinding extends ViewDataBinding
 {

    public final RelativeLayout root;

    protected RelativeRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
