/*
 * Abstract base for drawing-screen bindings. It keeps the container, the icon and the content
 * container as public views, and holds the enabled flag and the DrawingScreen item that subclass
 * setters write and their executeBindings read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.drawing.DrawingScreen;

public abstract class DrawingBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout contentContainer;
    // variables
    @Nullable
    protected java.lang.Boolean mEnabled;
    @Nullable
    protected DrawingScreen mItem;

    protected DrawingBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout container
        , net.taldatix.core.view.base.widgets.DrawingView drawingView
        , android.widget.ImageView icon
        , android.widget.RelativeLayout contentContainer
        , android.widget.TextView titleView
        , android.view.View dividerView
        ) {
        // The super call must come first; the final view fields are then assigned once, from the
        // views the subclass mapped.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.contentContainer = contentContainer;
    }
}
