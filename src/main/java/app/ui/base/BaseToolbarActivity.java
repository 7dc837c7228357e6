/*
 * Sets the toolbar as the action bar in initViews, inflates the subclass menu when one is given,
 * and turns home presses into back. getMenu returns the toolbar menu only after inflation; with a
 * menu res of 0 it stays null. onPrepareOptionsMenu passes that result to MenuHelper.applyFilter.
 */
package app.ui.base;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.ViewIds;
import app.menu2.MenuHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseToolbarActivity<V extends ViewModel, B extends ViewDataBinding>
        extends BaseActivity<V, B>
{
    protected Toolbar toolbar;
    /**
     * Created in initViews, so getMenu called before onCreate reaches initViews throws
     * NullPointerException.
     */
    private AtomicBoolean menuReady;

    protected Menu getMenu()
    {
        // Null until onCreateOptionsMenu has inflated a menu.
        return menuReady.get() ? toolbar.getMenu() : null;
    }

    protected abstract int getMenuRes();

    protected abstract int getNavigationIconRes();

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if (getMenuRes() != 0)
        {
            getMenuInflater().inflate(getMenuRes(), menu);
            menuReady.set(true);
            return true;
        }
        // With no menu res no menu is shown and menuReady stays false.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initViews()
    {
        menuReady = new AtomicBoolean(false);
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        if (getNavigationIconRes() != 0)
        {
            // The direct back listener is set only when there is no menu res; the home case in
            // onOptionsItemSelected also goes back.
            if (getMenuRes() == 0)
            {
                toolbar.setNavigationOnClickListener(view -> onBackPressed());
            }
            toolbar.setNavigationIcon(getNavigationIconRes());
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        MenuHelper.applyFilter(getMenu());
        return super.onPrepareOptionsMenu(menu);
    }
}
