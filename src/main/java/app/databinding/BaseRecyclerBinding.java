/*
 * Base for a list layout that keeps only the LinearLayout passed as emptyContainer. The recycler,
 * progress bar and text view arrive as constructor arguments but are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final LinearLayout emptyContainer;

    protected BaseRecyclerBinding(Object _executionCallback, View _node, int _hasOnClickListeners, RecyclerView recyclerRecycler,
                                  LinearLayout emptyContainer, ProgressBar progressProgress, TextView textWithoutData) {
        super(_executionCallback, _node, _hasOnClickListeners);
        this.emptyContainer = emptyContainer;
    }
}
