/*
 * Declares the views of a swipeable batch row, plus one Batch variable. The views are a frame, a
 * content layout, an icon, the SwipeRevealLayout itself and two texts. The constructor stores each
 * view exactly as it is passed, and setItem is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

import domain.batch.Batch;

/**
 * Views are final and assigned once in the constructor. batch is null until setItem is called.
 */
public abstract class SwipeItemBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout frame;
    public final RelativeLayout content;
    public final ImageView icon;
    public final SwipeRevealLayout swipeLayout;
    public final TextView detail;
    public final TextView item;
    // variables
    protected Batch batch;

    protected SwipeItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frame
        , RelativeLayout content
        , ImageView icon
        , SwipeRevealLayout swipeLayout
        , TextView detail
        , TextView item
        ) {
        // Only the views are kept here. The remaining arguments go to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.content = content;
        this.icon = icon;
        this.swipeLayout = swipeLayout;
        this.detail = detail;
        this.item = item;
    }


    /**
     * setItem takes the Batch variable. The field named item above is a TextView and does not hold
     * this value.
     */
    public abstract void setItem(Batch Batch);

}
