/*
 * Adds a toolbar search box to the list fragment. performSearch runs on the main thread 300 ms
 * after the last submitted query. The handler and runnable exist only between setupViews and
 * onDestroyView, so any pending search is dropped when the view goes away.
 */
package f.b.a.u.a.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.MenuIds;
import app.base.ViewIds;
import app.ui.helpers.KeyboardHelper;

public abstract class SearchFragment<V extends ViewModel, B extends ViewDataBinding, T>
        extends ListToolbarFragment<V, B, T>
        implements SearchView.OnQueryTextListener {

    private Handler handler;
    private Runnable searchRunnable;
    private String query;

    @Override
    public void onDestroyView() {
        // Removing the callback first stops a queued search from firing after the view is gone.
        // handler is non-null only if setupViews ran.
        handler.removeCallbacks(searchRunnable);
        handler = null;
        searchRunnable = null;
        super.onDestroyView();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        handler = new Handler(Looper.getMainLooper());
        // The runnable reads the query field when it runs, so the most recently stored query is
        // the one searched.
        searchRunnable = () -> performSearch(query);
    }

    @Override
    public void onNavigateBack() {
        KeyboardHelper.hideKeyboard(getActivity());
        super.onNavigateBack();
    }

    @Override
    protected int getMenuRes() {
        return MenuIds.menu_search;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves SearchView's default handling in place, and text changes start no
        // search.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // run the search 300 ms after the last call, dropping any pending one
        handler.removeCallbacks(searchRunnable);
        SearchFragment.this.query = query;
        handler.postDelayed(searchRunnable, 300l);

        return true;
    }

    protected void performSearch(String query) {
        //this is a NOOP
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // super has inflated menu_search into the toolbar menu, so the search item is looked up
        // there and not in the menu argument.
        SearchView searchView = (SearchView) getMenu().findItem(ViewIds.menu_search).getActionView();
        searchView.setOnQueryTextListener(this);
    }
}
