/*
 * Abstract binding for a navigation header. It exposes the avatar image and name text, and keeps
 * title, header and user models that subclasses bind through the abstract setters. Static bind
 * methods attach a binding to an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.LayoutIds2;
import domain.dto.PersonDto;
import domain.selection.SelectableItem;

public abstract class NavHeaderBinding extends ViewDataBinding {



    /**
     * Both views are kept as public final fields so callers can reach them directly.
     */
    protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
    public final ImageView avatarImage;
    public final TextView nameText;
    protected String title;
    protected SelectableItem headerModel;
    protected PersonDto userModel;
    public abstract void setHeader(SelectableItem headerModel);
    public abstract void setUser(PersonDto userModel);
    public abstract void setTitle(String title);


    /**
     * Binds an already inflated view. The cast assumes that view uses nav_header_menu.
     */
    @Deprecated
    public static NavHeaderBinding bind(View view, Object bindingComponent) {
        return (NavHeaderBinding) bind(bindingComponent, view, LayoutIds2.nav_header_menu);
    }

    /**
     * Same as bind(View, Object), using the default binding component.
     */
    public static NavHeaderBinding bind(View view) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set with
        // setDefaultComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
