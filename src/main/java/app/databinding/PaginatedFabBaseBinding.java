/*
 * Abstract base that exposes the floating action button, the included paginated list binding and
 * the container, and holds the FiltersFragment that subclasses set through setItem. The list
 * binding is registered with setContainedBinding, which makes it a child of this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.filters.edit.FiltersFragment;

public abstract class PaginatedFabBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final PackListBinding paginatedList;
    // variables
    @Nullable
    protected FiltersFragment mItem;

    protected PaginatedFabBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , PackListBinding paginatedList
        , android.widget.RelativeLayout container
        , android.view.View placeholder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.paginatedList = paginatedList;
        // Registration follows the assignment because setContainedBinding receives the field's
        // value.
        setContainedBinding(this.paginatedList);
        this.container = container;
    }
    public abstract void setItem(@Nullable FiltersFragment Item);

    @NonNull
    public final android.widget.RelativeLayout container;
}
