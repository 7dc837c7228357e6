package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * paginatedList is an included child binding, not a plain view. It is passed to setContainedBinding right after it
 * is stored.
 */
public abstract class PaginatedListBaseBinding extends ViewDataBinding {

    // views
    public final PackListBinding paginatedList;
    public final LinearLayout container;

    protected PaginatedListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , PackListBinding paginatedList
        , LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.paginatedList = paginatedList;
        setContainedBinding(paginatedList);
        this.container = container;
    }

}
