/*
 * Abstract base for a swipeable list row bound to a Customer. It keeps the delete frame, the front
 * frame, the icon and the SwipeRevealLayout as public final fields for subclasses and adapters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.customer.model.Customer;

import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {

    /**
     * mLeftFrame holds the frame passed as btnDelete, and mRightFrame holds the one passed as
     * frontLayout.
     */
    public final FrameLayout mLeftFrame;
    public final FrameLayout mRightFrame;
    public final ImageView mIcon;
    public final SwipeRevealLayout mSwipeLayout;

    protected Customer mItemData;

    protected SwipeItemBinding(Object bindingComponent, View root, int index, FrameLayout btnDelete, FrameLayout frontLayout, RelativeLayout container, ImageView icon, SwipeRevealLayout swipeLayout, LinearLayout rowLayout) {
        super(bindingComponent, root, index);
        this.mLeftFrame = btnDelete;
        this.mRightFrame = frontLayout;
        this.mIcon = icon;
        this.mSwipeLayout = swipeLayout;
    }

}
