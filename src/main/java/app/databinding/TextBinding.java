/*
 * Base binding for a single text view, exposing it as a public final reference. It also holds a
 * protected text field that subclasses fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView textView;

    protected String text;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
