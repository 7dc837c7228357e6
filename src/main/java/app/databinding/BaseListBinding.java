/*
 * Abstract data-binding base for a list row layout. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and keeps the content layout, icon and action
 * layout as public final views. The label and ViewState model are protected fields for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.screens.ViewState;

public abstract class BaseListBinding extends ViewDataBinding {



    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, ImageView iconImage, RelativeLayout actionLayout, RelativeLayout actionsLayout, TextView labelText, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
    }
    public final RelativeLayout contentLayout;
    public final ImageView iconImage;
    public final RelativeLayout actionLayout;
    protected String label;
    protected ViewState viewModel;
}
