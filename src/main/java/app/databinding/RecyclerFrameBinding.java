/*
 * Base binding for a list layout that exposes a recycler view, its enclosing frame and a text view
 * as public final references, each assigned once. Subclasses must unpack their mapped views into
 * the constructor in that same parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFrameBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FrameLayout container;
    public final TextView emptyText;

    protected RecyclerFrameBinding(Object binding, View root, int position,
                                   RecyclerView recycler, FrameLayout container,
                                   TextView emptyText) {
        super(binding, root, position);
        this.recyclerView = recycler;
        this.container = container;
        this.emptyText = emptyText;
    }

}
