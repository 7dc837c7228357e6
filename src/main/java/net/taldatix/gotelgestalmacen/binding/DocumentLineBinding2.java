/*
 * Declares the views of a swipeable document row: three action frames behind a front layout that
 * has its own binding. It also declares four variables (warehouse, editable flag, selected flag
 * and the row's line), each set through an abstract setter.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.warehouse.model.Warehouse;

import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

public abstract class DocumentLineBinding2 extends ViewDataBinding {

    public final FrameLayout leftFrame;
    public final FrameLayout centerFrame;
    public final FrameLayout rightFrame;
    public final DocumentFrameBinding frontBinding;
    public final SwipeRevealLayout swipeLayout;

    protected Warehouse viewModel;
    /**
     * Boxed Booleans, so null can be stored and is forwarded to the front binding as is.
     */
    protected Boolean isEditable;
    protected Boolean isSelected;
    protected DocumentLine lineDocument;

    protected DocumentLineBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout leftFrame,
                                   FrameLayout centerFrame, FrameLayout rightFrame, DocumentFrameBinding frontBinding, SwipeRevealLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.frontBinding = frontBinding;
        // Registers frontBinding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(frontBinding);
        this.swipeLayout = swipeLayout;
    }

    public abstract void setViewModel(Warehouse viewModel);

    public abstract void setIsEditable(Boolean isEditable);

    public abstract void setIsSelected(Boolean isSelected);

    public abstract void setLineDocument(DocumentLine lineDocument);
}
