/*
 * Declares the views and seven variables of the serve-document screen. The views are a header with
 * expand and collapse icons, a title, and status, type and warning icons, plus an expansion layout
 * around the detail, an included recycler frame with its own binding, and a footer. The activity,
 * title, id, visible, expanded and editable flags and the document are each set through an
 * abstract setter.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.RecyclerFrameBinding;

import com.github.florent37.expansionpanel.ExpansionLayout;

import net.taldatix.core.view.base.widgets.RelativeLayout;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;

public abstract class ServeDocumentBinding extends ViewDataBinding {

    /**
     * headerLayout uses the project's own RelativeLayout widget, while detailLayout and
     * footerLayout use the platform class, which is why those two are fully qualified.
     */
    public final RelativeLayout headerLayout;
    public final android.widget.RelativeLayout detailLayout;
    public final ExpansionLayout expansionLayout;
    public final ImageView expandIcon;
    public final ImageView collapseIcon;
    public final TextView titleView;
    public final ImageView statusIcon;
    public final ImageView typeIcon;
    public final ImageView warningIcon;
    public final RecyclerFrameBinding recyclerFrame;
    public final android.widget.RelativeLayout footerLayout;

    protected ServeDocumentActivity activity;
    protected String documentTitle;
    /**
     * Boxed types, so null can be stored in the id and in each flag.
     */
    protected Integer documentId;
    protected Boolean isVisible;
    protected Boolean isExpanded;
    protected Boolean isEditable;
    protected Document documentState;

    protected ServeDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout headerLayout, android.widget.RelativeLayout detailLayout, ExpansionLayout expansionLayout,
                                   ImageView expandIcon, ImageView collapseIcon, TextView titleView, ImageView statusIcon,
                                   ImageView typeIcon, ImageView warningIcon, LinearLayout linearLayout, android.widget.RelativeLayout relativeLayout,
                                   RecyclerFrameBinding recyclerFrame, android.widget.RelativeLayout relativeLayout2,
                                   android.widget.RelativeLayout footerLayout, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.expansionLayout = expansionLayout;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.titleView = titleView;
        this.statusIcon = statusIcon;
        this.typeIcon = typeIcon;
        this.warningIcon = warningIcon;
        this.recyclerFrame = recyclerFrame;
        // Registering the recycler frame as a child routes its rebind requests through this
        // binding.
        setContainedBinding(recyclerFrame);
        this.footerLayout = footerLayout;
    }

    public abstract void setActivity(ServeDocumentActivity activity);

    public abstract void setDocumentTitle(String documentTitle);

    public abstract void setDocumentId(Integer documentId);

    public abstract void setIsVisible(Boolean isVisible);

    public abstract void setIsExpanded(Boolean isExpanded);

    public abstract void setIsEditable(Boolean isEditable);

    public abstract void setDocumentState(Document documentState);
}
