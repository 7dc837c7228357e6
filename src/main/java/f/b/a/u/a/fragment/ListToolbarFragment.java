/*
 * Adds to the toolbar fragment a vertical list with dividers, a progress bar, a title view that
 * also shows errors, and an optional footer used while paging. setupViews runs the toolbar setup,
 * then initAdapter, the list wiring and the title icon. An endless-scroll listener is attached
 * only when getFooterView returns a view. The show methods switch among list, progress and error
 * text. onDestroyView detaches the listener and the adapter before the parent releases the
 * binding.
 */
package f.b.a.u.a.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.client.LayoutIds;
import app.ui.adapter.ItemCollection;
import app.ui.helpers.ViewAnimations;

import java.util.List;

import net.taldatix.core.view.base.widgets.EndlessScrollListener;

public abstract class ListToolbarFragment<V extends ViewModel, B extends ViewDataBinding, T>
        extends ToolbarFragment<V, B> {

    protected ItemCollection<T> adapter;

    /**
     * Set only when a footer view exists; removed again in onDestroyView().
     */
    private EndlessScrollListener scrollListener;

    private void setProgressVisible(boolean visible) {
        if (getProgressBar() == null) {
            return;
        }
        getProgressBar().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed only when it was added. It is then nulled so a recreated view
        // starts without a stale one.
        if (scrollListener != null) {
            getRecyclerView().removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.layout_list_toolbar;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        initAdapter();
        setupRecyclerView();
        setTitleIcon(getTitleIconRes());
    }

    protected abstract RecyclerView getRecyclerView();

    protected abstract ProgressBar getProgressBar();

    protected abstract TextView getTitleView();

    protected int getTitleIconRes() {
        return 0;
    }

    /**
     * Null by default, which turns off both the footer and the scroll listener.
     */
    protected View getFooterView() {
        return null;
    }

    protected abstract void initAdapter();

    protected void addItems(List<T> recipients) {
        adapter.addAll(recipients);
        adapter.notifyDataSetChanged();
    }

    protected void showContent() {
        hideFooter();
        setProgressVisible(false);
        getTitleView().setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
    }

    protected void hideFooter() {
        if (getFooterView() == null) {
            return;
        }
        getFooterView().setVisibility(View.GONE);
    }

    protected void setupRecyclerView() {
        getRecyclerView().setAdapter((RecyclerView.Adapter) adapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // 1 is the vertical orientation constant, giving a line between rows.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // This must follow setLayoutManager, because the listener casts the list's layout manager
        // to LinearLayoutManager.
        setupScrollListener();
    }

    protected void setupScrollListener() {
        if (getFooterView() == null) {
            return;
        }
        scrollListener = new EndlessScrollListener((LinearLayoutManager) getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Each load-more call fades the footer in over 300 ms. With the default
                // canLoadMore of false, it is hidden again at once.
                getFooterView().startAnimation(ViewAnimations.createFadeAnimation(ListToolbarFragment.this.getContext(), 300L));
                getFooterView().setVisibility(View.VISIBLE);

                if (!ListToolbarFragment.this.canLoadMore()) {
                    ListToolbarFragment.this.hideFooter();
                }
            }
        };

        getRecyclerView().addOnScrollListener(scrollListener);
    }

    /**
     * Leaves only the progress bar visible, hiding both the list and the title.
     */
    protected void showEmptyState() {
        getTitleView().setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.GONE);
        setProgressVisible(true);
    }

    protected void showError(int messageRes) {
        hideFooter();
        setProgressVisible(false);

        getRecyclerView().setVisibility(View.GONE);
        // messageRes is a string resource shown in the title view in place of the list.
        getTitleView().setText(messageRes);
        getTitleView().setVisibility(View.VISIBLE);
    }

    protected boolean canLoadMore() {
        return false;
    }

    protected void setTitleIcon(int titleIconRes) {
        // Zero means no icon. Any other id is drawn above the title text.
        if (titleIconRes == 0) {
            return;
        }
        getTitleView().setCompoundDrawablesWithIntrinsicBounds(0, titleIconRes, 0, 0);
    }
}
