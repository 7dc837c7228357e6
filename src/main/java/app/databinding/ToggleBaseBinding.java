/*
 * Abstract base that exposes the included paginated list binding and the container, and holds the
 * ReportScreen and the enabled flag that subclasses set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.screen.report.ReportScreen;

public abstract class ToggleBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final PackListBinding paginatedList;
    @NonNull
    public final android.widget.RelativeLayout container;
    // variables
    @Nullable
    protected ReportScreen mItem;
    @Nullable
    protected java.lang.Boolean mEnabled;

    protected ToggleBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , PackListBinding paginatedList
        , android.widget.RelativeLayout container
        , android.view.View placeholder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.paginatedList = paginatedList;
        // The list is registered as a contained child binding right after it is stored in its
        // field.
        setContainedBinding(this.paginatedList);
        this.container = container;
    }
}
