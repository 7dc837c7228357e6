/*
 * Base binding that exposes a single spinner as a public final reference, assigned after the
 * ViewDataBinding superclass is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {

    public final Spinner spinner;

    protected SpinnerBinding(Object bindingComponent, View root, int localFieldCount,
                             Spinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
    }

}
