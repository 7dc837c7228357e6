/*
 * Abstract data-binding holder for a list screen: a FrameLayout container with a RecyclerView, a
 * progress bar and an empty-state text. It has no bound variables, so callers work on these public
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding2 extends ViewDataBinding {

    public final RecyclerView listRecycler;
    public final FrameLayout listContainer;
    public final ProgressBar progressBar;
    public final TextView emptyText;

    protected BaseListBinding2(Object obj, View view, int mLocalFieldId, RecyclerView listRecycler, FrameLayout listContainer, ProgressBar progressBar, TextView emptyText) {
        super(obj, view, mLocalFieldId);
        this.listRecycler = listRecycler;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
    }
}
