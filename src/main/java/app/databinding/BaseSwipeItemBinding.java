/*
 * Abstract data-binding holder for a swipeable list row. A SwipeRevealLayout holds a delete button
 * behind a front layout, and the row shows a tag icon and a label. Subclasses implement setItem to
 * store the SerialNumber the row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.serial.SerialNumber;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public abstract class BaseSwipeItemBinding extends ViewDataBinding {

    public final FrameLayout deleteButton;
    public final RelativeLayout frontLayout;
    public final ImageView tagIcon;
    public final SwipeRevealLayout swipeLayout;
    public final TextView labelText;
    /**
     * Filled by the subclass setItem and read when its bindings run.
     */
    protected SerialNumber item;

    protected BaseSwipeItemBinding(Object obj
            , View view
            , int mLocalFieldId
            , FrameLayout deleteButton
            , RelativeLayout frontLayout
            , ImageView tagIcon
            , SwipeRevealLayout swipeLayout
            , TextView labelText) {
        super(obj, view, mLocalFieldId);
        this.deleteButton = deleteButton;
        this.frontLayout = frontLayout;
        this.tagIcon = tagIcon;
        this.swipeLayout = swipeLayout;
        this.labelText = labelText;
    }

    public abstract void setItem(SerialNumber serialNumber);
}
