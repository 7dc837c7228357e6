/*
 * Holds the views of a frame-based item layout and the variables that a data-binding
 * implementation fills in: a selected flag, a document line, a warehouse and a visibility flag.
 * Subclasses implement the four abstract setters, which store values in the protected fields that
 * are read when bindings run. The constructor passes the binding plumbing to ViewDataBinding and
 * keeps the frame, the icon and four text views as public fields.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.warehouse.model.Warehouse;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

public abstract class DocumentFrameBinding extends ViewDataBinding {
    
    public final FrameLayout rootFrame;
    public final ImageView iconImage;
    public final TextView labelView;
    public final TextView secondaryView;
    public final TextView tertiaryView;
    public final TextView valueView;
    protected Boolean selectedFlag;
    protected DocumentLine documentHomeBtn;
    protected Warehouse warehouse;
    protected Boolean visibleFlag;

    /**
     * The text views map by position: textView becomes labelView, textView2 becomes valueView,
     * then secondaryView and tertiaryView, so callers must pass them in that order.
     */
    protected DocumentFrameBinding(Object object, View view, int i, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, i);
        this.rootFrame = frameLayout;
        this.iconImage = imageView;
        this.labelView = textView;
        this.valueView = textView2;
        this.secondaryView = textView3;
        this.tertiaryView = textView4;
    }

    public abstract void setSelected(Boolean bool);
    public abstract void setDocumentHomeBtn(DocumentLine iDocumentHomeBtn);
    public abstract void setVisibleFlag(Boolean bool);
    public abstract void setWarehouse(Warehouse warehouse);
}
