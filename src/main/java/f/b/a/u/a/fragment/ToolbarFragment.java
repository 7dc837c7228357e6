/*
 * Gives fragments a toolbar found in their inflated layout. It can show an optional back icon that
 * pops the back stack. Its menu is inflated into the toolbar itself and filtered before display.
 */
package f.b.a.u.a.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.ViewIds;
import app.menu2.MenuHelper;

public abstract class ToolbarFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> {

    protected Toolbar toolbar;

    @Override
    public void onPrepareOptionsMenu(Menu outMenu) {
        // The filter is applied to the toolbar's menu, not to outMenu.
        MenuHelper.applyFilter(getMenu());
        super.onPrepareOptionsMenu(outMenu);
    }

    @Override
    protected void onViewInflated(View rootView) {
        toolbar = (Toolbar) rootView.findViewById(ViewIds.toolbar);
        // A zero icon id leaves the toolbar with no navigation icon or handler.
        if (getNavIconRes() != 0) {
            toolbar.setNavigationOnClickListener(v -> onNavigateBack());
            toolbar.setNavigationIcon(getNavIconRes());
        }
    }

    public void onNavigateBack() {
        // Without a fragment manager, such as when the fragment is detached, back does nothing.
        if (getFragmentManager() == null) {
            return;
        }
        getFragmentManager().popBackStack();
    }

    protected Menu getMenu() {
        return toolbar.getMenu();
    }

    protected void bindMenuListener() {
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getMenuRes() != 0) {
            // The menu is cleared first so repeated calls don't duplicate items. A zero menu id
            // leaves both the menu and the click listener untouched.
            getMenu().clear();
            inflater.inflate(getMenuRes(), getMenu());
            bindMenuListener();
        }
    }

    protected abstract int getMenuRes();

    protected abstract int getNavIconRes();
}
