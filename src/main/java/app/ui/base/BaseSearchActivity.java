/*
 * Adds a debounced search box to the list activity: each text change restarts a 300 ms timer on
 * the main thread, and when the timer fires performSearch receives the latest query. The handler
 * and runnable are created after the list setup, and onDestroy removes any pending search so none
 * runs after destruction.
 */
package app.ui.base;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.MenuIds;
import app.base.ViewIds;

public abstract class BaseSearchActivity<V extends ViewModel, B extends ViewDataBinding, T>
        extends BaseListActivity<V, B, T>
        implements SearchView.OnQueryTextListener
{
    private Handler searchHandler;
    private Runnable searchRunnable;
    /**
     * Latest query text; the runnable reads it when it fires, not when it was posted.
     */
    private String pendingQuery;

    @Override
    protected void initAfterCreate()
    {
        super.initAfterCreate();
        searchHandler = new Handler(Looper.getMainLooper());
        // Query callbacks rely on this having run, since they use the handler and runnable created
        // here.
        searchRunnable = () -> performSearch(pendingQuery);
    }

    @Override
    protected int getMenuRes()
    {
        return MenuIds.menu_search;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // super inflates menu_search and marks the menu ready, so getMenu is not null below.
        super.onCreateOptionsMenu(menu);
        SearchView searchView =
                (SearchView) getMenu().findItem(ViewIds.menu_search).getActionView();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void onDestroy()
    {
        // The pending search is removed before the fields are set to null.
        searchHandler.removeCallbacks(searchRunnable);
        searchHandler = null;
        searchRunnable = null;
        super.onDestroy();
    }

    @Override
    public boolean onQueryTextChange(String query)
    {
        // Every keystroke goes through the same debounce; returning false leaves default handling
        // to the SearchView.
        onQueryTextSubmit(query);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Restart the delay so the search only runs once typing pauses
        searchHandler.removeCallbacks(searchRunnable);
        pendingQuery = query;
        // Example: typing a, ab and abc 100 ms apart posts three times, but each post removes the
        // one before, so performSearch runs once with abc about 300 ms after the last key.
        searchHandler.postDelayed(searchRunnable, 300);
        return true;
    }

    public abstract void performSearch(String query);
}
