/*
 * Declares the view handles and bindable state for a document-creation screen. The constructor
 * receives views that are already resolved and keeps them in public final fields. The bindable
 * variables live in protected fields: the document, the title, several visibility or enable flags
 * and the owning activity. A concrete subclass fills those fields through the abstract setters and
 * decides how each change refreshes the views.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.expansionpanel.ExpansionLayout;

import app.databinding.RecyclerFrameBinding;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;

public abstract class CreateDocumentBinding extends ViewDataBinding {

    protected Boolean mEditable;

    protected Boolean mScanEnabled;

    protected Document mDocument;

    protected String mTitle;

    protected Boolean mSendEnabled;

    protected Boolean mDeleteEnabled;

    protected Boolean mSummaryVisible;

    protected Boolean mDateVisible;

    protected CreateDocumentActivity mActivity;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final ExpansionLayout detailsPanel;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final ImageView collapseIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView deleteIcon;

    /**
     * This is the binding of an included layout rather than a plain view, and the constructor
     * registers it as a child.
     */
    @NonNull
    public final RecyclerFrameBinding itemBinding;

    @NonNull
    public final RelativeLayout spinnerLayout;

    @NonNull
    public final Spinner typeSpinner;

    @NonNull
    public final TextView dateText;

    /**
     * The space and space2 views arrive in the argument list but are not kept in any field; every
     * other view argument is stored as-is.
     */
    protected CreateDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, RelativeLayout bodyLayout, ExpansionLayout detailsPanel, ImageView expandIcon, ImageView collapseIcon, TextView titleText, ImageView deleteIcon, RecyclerFrameBinding itemBinding, View space, RelativeLayout spinnerLayout, Spinner typeSpinner, View space2, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.detailsPanel = detailsPanel;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.titleText = titleText;
        this.deleteIcon = deleteIcon;
        this.itemBinding = itemBinding;
        // Registers the included binding as a contained child, tying it to this binding as its
        // container.
        setContainedBinding(this.itemBinding);
        this.spinnerLayout = spinnerLayout;
        this.typeSpinner = typeSpinner;
        this.dateText = dateText;
    }

    /**
     * Setters are left to the subclass. In the sibling implementations of this package, a setter
     * stores the value in the matching m-field, sets a dirty bit and requests a rebind.
     */
    public abstract void setEditable(@Nullable Boolean editable);

    public abstract void setScanEnabled(@Nullable Boolean scanEnabled);

    public abstract void setSendEnabled(@Nullable Boolean sendEnabled);

    public abstract void setDeleteEnabled(@Nullable Boolean deleteEnabled);

    public abstract void setActivity(@Nullable CreateDocumentActivity activity);

    public abstract void setDocument(@Nullable Document document);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSummaryVisible(@Nullable Boolean summaryVisible);

    public abstract void setDateVisible(@Nullable Boolean dateVisible);
}
