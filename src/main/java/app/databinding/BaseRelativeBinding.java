/*
 * Base for a layout whose root is a RelativeLayout; it keeps that view in root so subclasses can
 * clear its tag after mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeBinding extends ViewDataBinding {
    public final RelativeLayout root;

    protected BaseRelativeBinding(Object _executionCallback, View _node, int _hasOnClickListeners, RelativeLayout root) {
        super(_executionCallback, _node, _hasOnClickListeners);
        this.root = root;
    }
}
