/*
 * Abstract binding for a swipeable list row that shows a Plan. It exposes the frame, content
 * layout, icon, swipe layout and two text views, and subclasses bind the Plan through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import domain.plan.Plan;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public abstract class SwipeItemBinding4 extends ViewDataBinding {



    /**
     * Parameter names differ from the fields they fill: containerView2 becomes frameLayout,
     * iconFirst becomes iconImage, labelText becomes titleText and labelText2 becomes
     * subtitleText.
     */
    protected SwipeItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerView2, RelativeLayout contentLayout, ImageView iconFirst, SwipeRevealLayout swipeLayout, TextView labelText, TextView labelText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = containerView2;
        this.contentLayout = contentLayout;
        this.iconImage = iconFirst;
        this.swipeLayout = swipeLayout;
        this.titleText = labelText;
        this.subtitleText = labelText2;
    }
    protected Plan item;
    public final FrameLayout frameLayout;
    public final RelativeLayout contentLayout;
    public final ImageView iconImage;
    public final SwipeRevealLayout swipeLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public abstract void setItem(Plan item);

}
