/*
 * Holds the views of a swipe-reveal list item: the left, center and right frames, the content
 * layout, the icon and the SwipeRevealLayout itself. It also declares a bindable Filter item whose
 * setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter2.Filter;

import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public abstract class SwipeItemBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout centerFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SwipeRevealLayout swipeLayout;

    /**
     * Set through setItem; this base class never reads it.
     */
    @Bindable
    protected Filter item;

    protected SwipeItemBinding2(Object arg0, View arg1, int arg2, FrameLayout leftFrame, FrameLayout centerFrame,
            FrameLayout rightFrame, RelativeLayout contentLayout, ImageView icon, SwipeRevealLayout swipeLayout) {
        super(arg0, arg1, arg2);
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.swipeLayout = swipeLayout;

    }

    public abstract void setItem(@Nullable Filter item);

}
