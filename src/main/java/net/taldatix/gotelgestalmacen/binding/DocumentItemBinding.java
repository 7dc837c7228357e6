/*
 * Declares the views and the single Document variable of a swipeable document list item, and
 * leaves the binding logic to a subclass. The constructor takes views the subclass has already
 * found and keeps them in public final fields, so callers can reach each view directly. In the
 * shown subclass, documentState is written in setDocumentState, which also schedules the rebind
 * that copies the document onto these views.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

public abstract class DocumentItemBinding extends ViewDataBinding {

    public final FrameLayout finishedFrame;
    public final FrameLayout sentFrame;
    public final FrameLayout pendingFrame;
    public final FrameLayout unsentFrame;
    public final FrameLayout closedFrame;
    public final RelativeLayout frontLayout;
    public final View backgroundView;
    public final SwipeRevealLayout swipeLayout;
    public final TextView dateView;
    public final TextView referenceView;
    public final TextView nameView;
    public final TextView customerView;
    public final TextView statusView;
    public final TextView typeView;
    public final TextView valueView;
    public final TextView kindView;

    /**
     * The subclass reads this at the start of each binding pass. A null document leaves the flags
     * false and the name, customer, reference and kind values null.
     */
    protected Document documentState;

    /**
     * Each view argument is stored as given, with no null checks. The subclass takes them from the
     * bindings array that mapBindings fills.
     */
    protected DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout finishedFrame, FrameLayout sentFrame, FrameLayout pendingFrame,
                                  FrameLayout unsentFrame, FrameLayout closedFrame, RelativeLayout frontLayout,
                                  RelativeLayout layoutType, View backgroundView, SwipeRevealLayout swipeLayout,
                                  TextView dateView, TextView referenceView, TextView nameView, TextView customerView,
                                  TextView statusView, TextView typeView, TextView valueView, TextView kindView) {
        // The shown subclass passes 0 local fields, so no observable property of the document is
        // watched and only setDocumentState triggers a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        this.finishedFrame = finishedFrame;
        this.sentFrame = sentFrame;
        this.pendingFrame = pendingFrame;
        this.unsentFrame = unsentFrame;
        this.closedFrame = closedFrame;
        this.frontLayout = frontLayout;
        this.backgroundView = backgroundView;
        this.swipeLayout = swipeLayout;
        this.dateView = dateView;
        this.referenceView = referenceView;
        this.nameView = nameView;
        this.customerView = customerView;
        this.statusView = statusView;
        this.typeView = typeView;
        this.valueView = valueView;
        this.kindView = kindView;
    }

    /**
     * Implementations store the document and request a rebind. The views change only when the
     * scheduled pass runs, not during this call.
     */
    public abstract void setDocumentState(Document documentState);
}
