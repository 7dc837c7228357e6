/*
 * Toolbar activity that shows a list in a RecyclerView alongside a progress bar, an optional
 * loading view and an empty-state text. After creation it builds the subclass adapter, attaches it
 * with a vertical linear layout and dividers, and adds an endless-scroll listener only when a
 * loading view exists. Helper methods switch between content, error and loading states, and
 * onDestroy detaches the listener and the adapter.
 */
package app.ui.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemCollection;

import net.taldatix.core.view.base.widgets.EndlessScrollListener;

import java.util.List;

public abstract class BaseListActivity<V extends ViewModel, B extends ViewDataBinding, T>
        extends BaseToolbarActivity<V, B>
{
    /**
     * Set by initAdapter; it must also be a RecyclerView.Adapter, because setupRecyclerView casts
     * it.
     */
    protected ItemCollection<T> adapter;
    private EndlessScrollListener scrollListener;

    protected abstract RecyclerView getRecyclerView();

    protected abstract ProgressBar getProgressBar();

    /**
     * Null by default, which turns off the scroll listener and makes hideProgress do nothing.
     */
    protected View getLoadingView()
    {
        return null;
    }

    protected abstract TextView getEmptyTextView();

    /**
     * With the default false, every load-more trigger hides the loading view again straight away.
     */
    protected boolean canLoadMore()
    {
        return false;
    }

    private void setProgressVisible(boolean visible)
    {
        // A null progress bar is allowed; the call then does nothing.
        if (getProgressBar() == null)
        {
            return;
        }
        getProgressBar().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides both indicators and the list, then shows the message in the empty text view.
     */
    protected void showError(int stringResId)
    {
        hideProgress();
        setProgressVisible(false);
        getRecyclerView().setVisibility(View.GONE);
        getEmptyTextView().setText(stringResId);
        getEmptyTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void initAfterCreate()
    {
        // Superclass hooks such as onAfterCreate run first, so the adapter is not built yet when
        // they execute.
        super.initAfterCreate();
        initAdapter();
        setupRecyclerView();
        setEmptyIcon(getEmptyIconRes());
    }

    /**
     * Replaces the adapter's items and then refreshes every row, because addAll alone does not
     * notify.
     */
    protected void addItems(List<T> items)
    {
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy()
    {
        // The listener is removed and the adapter detached before super.onDestroy, which sets
        // binding to null.
        if (scrollListener != null)
        {
            getRecyclerView().removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        if (getRecyclerView() != null)
        {
            getRecyclerView().setAdapter(null);
        }

        super.onDestroy();
    }

    protected void showContent()
    {
        hideProgress();
        setProgressVisible(false);
        getEmptyTextView().setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
    }

    protected void hideProgress()
    {
        if (getLoadingView() == null)
        {
            return;
        }
        getLoadingView().setVisibility(View.GONE);
    }

    protected void setupRecyclerView()
    {
        // initAdapter must already have set adapter, and the cast needs it to be a
        // RecyclerView.Adapter.
        getRecyclerView().setAdapter((RecyclerView.Adapter) adapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        setupScrollListener();
    }

    protected void setupScrollListener()
    {
        if (getLoadingView() == null)
        {
            return;
        }
        // The cast holds because setupRecyclerView installs a LinearLayoutManager just before
        // calling this.
        scrollListener =
                new FabScrollListener(this,
                        (LinearLayoutManager) getRecyclerView().getLayoutManager());
        getRecyclerView().addOnScrollListener(scrollListener);
    }

    protected void setEmptyIcon(int emptyIconRes)
    {
        // 0 means no icon; any other resource is drawn above the text.
        if (emptyIconRes != 0)
        {
            getEmptyTextView().setCompoundDrawablesWithIntrinsicBounds(0, emptyIconRes, 0, 0);
        }
    }

    protected void showEmpty()
    {
        // Hides the text and the list and shows the progress bar.
        getEmptyTextView().setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.GONE);
        setProgressVisible(true);
    }

    protected abstract int getEmptyIconRes();

    protected abstract void initAdapter();
}
