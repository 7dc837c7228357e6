/*
 * Base for swipeable cards that keeps the left and right panels and the SwipeRevealLayout as
 * public fields. model holds the Address that a subclass reads during binding; the root passed in
 * is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.address.Address;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public abstract class BaseSwipeBinding extends ViewDataBinding {
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    protected Address model;
    public final SwipeRevealLayout swipeLayout;

    protected BaseSwipeBinding(Object _executionCallback, View _node, int _hasOnClickListeners, RelativeLayout root, FrameLayout leftPanel,
                               FrameLayout rightPanel, SwipeRevealLayout swipeLayout) {
        super(_executionCallback, _node, _hasOnClickListeners);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.swipeLayout = swipeLayout;
    }
}
