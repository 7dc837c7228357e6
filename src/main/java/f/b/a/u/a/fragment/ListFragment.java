/*
 * Base for fragments that show one RecyclerView from a shared list layout, with an optional
 * progress bar and an empty-state text. setupViews first runs onViewReady. It then needs
 * initAdapter to assign adapter before the adapter is attached with a vertical
 * LinearLayoutManager. Finally it puts the chosen icon on the empty text.
 */
package f.b.a.u.a.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.client.LayoutIds;
import app.ui.adapter.ItemCollection;

import java.util.List;

public abstract class ListFragment<V extends ViewModel, B extends ViewDataBinding, T>
        extends BaseFragment<V, B> {

    protected ItemCollection<T> adapter;

    private void setProgressVisible(boolean visible) {
        // A null progress bar is allowed, and visibility changes are then skipped.
        if (getProgressBar() == null) return;
        getProgressBar().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before super.onDestroyView() clears the binding.
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.fragment_list;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        initAdapter();
        setupRecyclerView();
        setEmptyIcon(getEmptyIconRes());
    }

    protected abstract RecyclerView getRecyclerView();

    protected abstract ProgressBar getProgressBar();

    protected abstract TextView getEmptyText();

    protected int getEmptyIconRes() {
        return 0;
    }

    protected void addItems(List<T> recipients) {
        adapter.addAll(recipients);
        // The whole list is redrawn after appending, rather than only the inserted range.
        adapter.notifyDataSetChanged();
    }

    protected void showEmptyState() {
        setProgressVisible(false);
        getEmptyText().setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
    }

    protected abstract void initAdapter();

    protected void setupRecyclerView() {
        // adapter must already be set by initAdapter. The ItemCollection is cast to a RecyclerView
        // adapter.
        getRecyclerView().setAdapter((RecyclerView.Adapter) adapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected void setEmptyIcon(int emptyIconRes) {
        // Zero means no icon. Any other id goes in the top slot, above the text.
        if (emptyIconRes != 0) {
            getEmptyText().setCompoundDrawablesWithIntrinsicBounds(0, emptyIconRes, 0, 0);
        }
    }
}
