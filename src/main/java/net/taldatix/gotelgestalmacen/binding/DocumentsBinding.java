/*
 * Declares the views for a document list screen: an included paginated list binding, registered as
 * a contained child, and a content layout. The owning activity is held in a field for a subclass
 * to set.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.PackListBinding;

import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

public abstract class DocumentsBinding extends ViewDataBinding {

    @NonNull
    public final PackListBinding paginatedList;

    @Nullable
    protected DocumentsActivity activity;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * The toolbar argument is accepted but not stored.
     */
    protected DocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount, PackListBinding paginatedList, RelativeLayout contentLayout, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paginatedList = paginatedList;
        setContainedBinding(this.paginatedList);
        this.contentLayout = contentLayout;
    }

    public abstract void setActivity(@Nullable DocumentsActivity activity);
}
