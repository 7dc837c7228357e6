/*
 * Base binding for a layout with a floating-button area that keeps public references to only three
 * views: the container, the icon and the bottom layout. The constructor also receives the clear
 * and manual buttons, the scanner layout, the tab text and the toolbar, but stores none of them,
 * so this type does not expose them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabLayoutBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ImageView icon;
    public final RelativeLayout bottomLayout;

    protected FabLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                               FloatingActionButton btnClear, RelativeLayout container,
                               ImageView icon, RelativeLayout layoutScanner, FloatingActionButton manualScanner,
                               RelativeLayout bottomLayout, TextView textTab, View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.bottomLayout = bottomLayout;
    }

}
