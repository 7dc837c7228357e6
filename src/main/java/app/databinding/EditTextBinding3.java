/*
 * Abstract base binding that holds a MaterialEditText and its LinearLayout container as public
 * final fields. Subclasses set them once through the constructor, which passes the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public abstract class EditTextBinding3 extends ViewDataBinding
 {

    public final MaterialEditText editText;
    public final LinearLayout container;

    protected EditTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialEditText editText
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.container = container;
    }
}
