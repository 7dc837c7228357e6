/*
 * Holds the views of a layout with a top bar, bottom bar, floating action button, image and
 * footer. It also has protected fields for the screen model, the address and three Boolean flags.
 * The constructor stores only these views, not contentDefault.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.address.Address;
import app.ui.screen.basic.BasicScreen;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseFabBinding extends ViewDataBinding {
    /**
     * These flags are boxed Booleans, so each can be null as well as true or false.
     */
    protected Boolean showPhone;
    protected Boolean showEmail;
    protected BasicScreen itemViewModel;
    protected Address userModel;
    public final RelativeLayout topBar;
    public final LinearLayout bottomBar;
    public final FloatingActionButton fab;
    public final ImageView imageView;
    public final RelativeLayout footer;
    protected Boolean showAvatar;

    protected BaseFabBinding(Object _executionCallback, View _node, int _hasOnClickListeners, RelativeLayout topBar, LinearLayout bottomBar,
                             FloatingActionButton fab, ImageView imageView, RelativeLayout footer, View contentDefault) {
        super(_executionCallback, _node, _hasOnClickListeners);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.imageView = imageView;
        this.footer = footer;
    }
}
