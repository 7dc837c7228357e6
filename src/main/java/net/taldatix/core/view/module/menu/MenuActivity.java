/*
 * Runs the main screen: a navigation drawer whose fixed entries, and task entries from
 * MenuViewModel, lead to dialogs, task activities or navigation graph destinations. A selected
 * entry is held in pendingItem and acted on only once the drawer has finished closing.
 * MenuViewModel's state LiveData drives the progress dialog, snackbars, the logout flow and the
 * rebuilding of task entries. The drawer helpers tolerate a null drawer, which is assigned only at
 * the end of initAfterCreate.
 */
package net.taldatix.core.view.module.menu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import app.databinding.DrawerNavBinding;
import app.databinding.NavHeaderBinding;
import app.model.base.KeyValuePair;
import app.ui.base.BaseToolbarActivity;
import app.menu2.MenuHelper;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.SnackbarHelper;
import app.viewmodel.AppAccessors;

import f.b.a.u.a.dialog.AppRestarter;
import f.b.a.u.a.dialog.PasswordDialog;
import f.b.a.u.a.dialog.ServerUrlDialog;
import f.b.a.u.a.dialog.ValidatedDialog;

import java.util.List;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.module.login.LoginActivity;

import task.filter.Task;

/**
 * Main screen with a navigation drawer listing the available sections
 */
public class MenuActivity extends BaseToolbarActivity<MenuViewModel, DrawerNavBinding>
        implements NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, ValidatedDialog.Callback {

    private NavController navController;
    private NavHeaderBinding headerBinding;
    private MenuItem pendingItem;
    private LoadingDialog progress;
    private DrawerLayout drawer;

    @java.lang.Override
    public boolean onSupportNavigateUp() {
        // NavigationUI handles up navigation first, opening the drawer at a top-level destination;
        // otherwise the default up behaviour applies.
        return NavigationUI.navigateUp(navController, drawer) || super.onSupportNavigateUp();
    }

    public static void start(Activity activity) {
        // Opens whichever activity AppAccessors names as the start class, which need not be this
        // one.
        activity.startActivity(new Intent(activity, AppAccessors.getStartClass()));

    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected int getNavigationIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds2.activity_menu;
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getState().observe(this, this::handleState);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();

        // load runs before setupHeader, which reads getDrawerButtons to build the first task
        // entries.
        viewModel.load();
        setupNavigation();
        setupHeader();
        progress = new LoadingDialog(this);

        headerBinding.setUser(viewModel.getSessionInfo());
        headerBinding.setHeader(viewModel.getAccount());
        headerBinding.setTitle(viewModel.getUserName());
        // Assigned last, so drawer helpers called before this point see null and do nothing.
        drawer = findViewById(ViewIds.drawer_layout);
    }

    @Override
    protected MenuViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(MenuViewModel.class);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only remembered here; onDrawerClosed acts on it, so dialogs and new screens open once
        // the drawer has closed.
        pendingItem = item;
        closeDrawer();
        // Returning true marks the item as selected in the drawer.
        return true;
    }

    @Override
    public void onSubmit(String log) {
        viewModel.saveFtpLog(log);
    }

    public void showBackButton() {
        toolbar.setNavigationIcon(DrawableIds.ic_atras);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void showMenuButton() {
        // Without a drawer, the current navigation icon and its click handler are left as they
        // are.
        if (drawer == null) {
            return;
        }
        toolbar.setNavigationIcon(DrawableIds.ic_menu);
        toolbar.setNavigationOnClickListener(v -> openDrawer());
    }

    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        //nothing to do here
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        //nothing to do here
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // A close without a fresh selection, such as a swipe or a back press, does nothing.
        if (pendingItem == null) {
            return;
        }
        handleMenuItem(pendingItem);
        // Cleared after handling so the same item is not acted on again at the next close.
        pendingItem = null;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        //nothing to do here
    }

    @java.lang.Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit action goes straight to its navigation destination instead of the default
        // options handling.
        if (item.getItemId() == ViewIds.nav_edit) {
            NavigationUI.onNavDestinationSelected(item, navController);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void cancel() {
        AppRestarter.restart(this);
    }

    private void openDrawer() {
        if (drawer == null) {
            return;
        }
        drawer.openDrawer(binding.navigationView);
    }

    private void setupHeader() {
        // The drawer's first header view is bound so that user, header and title can be set on it.
        headerBinding = NavHeaderBinding.bind(binding.navigationView.getHeaderView(0));
        populateMenu(viewModel.getDrawerButtons());
        // Registers this activity for drawer events so that onDrawerClosed can run the pending
        // item.
        binding.drawer.addDrawerListener(this);
    }

    private void closeDrawer() {
        if (drawer == null) {
            return;
        }
        drawer.closeDrawer(binding.navigationView);
    }

    private boolean isDrawerOpen() {
        if (drawer == null) {
            return false;
        }
        return drawer.isDrawerOpen(Gravity.START);
    }

    private void setupNavigation() {
        // The host is a FragmentContainerView, whose fragment has no view yet during onCreate, so
        // the controller is taken from the fragment rather than looked up through the view.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment)).getNavController();
        // Links drawer items to navigation destinations; the next line then replaces that item
        // listener with this activity, so selections go through the pending-item path.
        NavigationUI.setupWithNavController(binding.navigationView, navController);
        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    private void handleState(KeyValuePair<MenuEventType, Object> state) {
        // PROGRESS, ERROR and MESSAGE carry int string ids, KEY_FTP carries a log string and
        // DRAWER_BUTTONS a task list, so these casts rely on what the view model publishes.
        switch (state.getKey()) {
            case LOGOUT:
                // The progress dialog is dismissed before the login screen starts and this
                // activity finishes.
                progress.dismiss();
                LoginActivity.start(this);
                finish();
                break;
            case PROGRESS:
                progress.showMessage((int) state.getValue());
                break;
            case ERROR:
                showError((int) state.getValue());
                break;
            case DATA_TO_SENT:
                showLogoutDataDialog();
                break;
            case DRAWER_BUTTONS:
                populateMenu((List<Task>) state.getValue());
                break;
            case MESSAGE:
                showMessage((int) state.getValue());
                break;
            case KEY_FTP:
                openFtpLog((String) state.getValue());
                break;
            default:
                break;
        }
    }

    private void showLogoutDataDialog() {
        progress.dismiss();
        // Confirming logs out even though data is unsent; the No button has no listener.
        DialogInterface.OnClickListener listener = (dialog, which) -> viewModel.logout();
        DialogFactory.createTwoButtonDialogWithResources(this, StringIds.text_logout, StringIds.message_ask_logout_data_to_sent, StringIds.btn_yes, listener,
                StringIds.btn_no, null).show();
    }

    private void showError(int message) {
        progress.dismiss();
        SnackbarHelper.showErrorSnackbarWithResource(binding.drawer, message).show();
    }

    private void openFtpLog(String logContent) {
        // Shows the password dialog filled in with the given log content.
        PasswordDialog.show(this, logContent);
    }

    private void showMessage(int message) {
        progress.dismiss();
        SnackbarHelper.showSnackbar(binding.drawer, message).show();
    }

    private void showSupportDialog() {
        // Confirming asks the view model to retry sending the support log.
        DialogInterface.OnClickListener listener = (dialog, which) -> viewModel.retryFtpLog();
        DialogFactory.createTwoButtonDialogWithResources(this, StringIds.btn_support_info, StringIds.message_ask_support_info, StringIds.btn_send, listener,
                StringIds.btn_no, null).show();
    }

    private void handleMenuItem(MenuItem item) {
        // Fixed entries are checked first, then task ids known to the view model; anything else
        // falls through to the navigation graph.
        if (item.getItemId() == ViewIds.nav_config_server) {
            // The server URL dialog opens editable here, and the logged-in state is passed along.
            ServerUrlDialog.showEditable(this, viewModel.getPreferences(), viewModel.isLoggedIn());
        } else if (item.getItemId() == ViewIds.nav_support_info) {
            showSupportDialog();
        } else if (item.getItemId() == ViewIds.nav_logout) {
            showLogoutDialog();
        } else if (viewModel.hasButton(item.getItemId())) {
            Task task = viewModel.findButtonById(item.getItemId());
            Intent intent = new Intent(this, task.getActivityClass());
            // The task goes to its activity as the data extra.
            intent.putExtra("data", task);
            startActivity(intent);
        } else {
            NavigationUI.onNavDestinationSelected(item, navController);
        }
    }

    private void populateMenu(List<Task> drawerButtons) {
        Menu menu = binding.navigationView.getMenu();
        // Removing the group first makes repeated calls replace the task entries instead of
        // duplicating them.
        menu.removeGroup(ViewIds.nav_sections);

        for (Task task : drawerButtons) {
            // Each entry takes the task id, narrowed to int, as its item id, which handleMenuItem
            // later matches against the view model's buttons; every entry has order 1.
            MenuItem menuItem = menu.add(ViewIds.nav_sections, (int) task.getTaskId(), 1, task.getName());
            menuItem.setIcon(task.getTextRes());
            if (task.hasPermission()) {
                // A task with a permission carries that permission's text as its condensed title
                // before the filter runs.
                menuItem.setTitleCondensed(getString(task.getPermission()));
            }
        }
        // The filter is applied once, after every task entry is in place.
        MenuHelper.applyFilter(menu);
    }

    private void showLogoutDialog() {
        // Confirming calls the view model's logoutFtp; the No button has no listener.
        DialogInterface.OnClickListener listener = (dialog, which) -> viewModel.logoutFtp();

        DialogFactory.createTwoButtonDialogWithResources(this, StringIds.text_logout, StringIds.message_ask_logout, StringIds.text_logout, listener,
                StringIds.btn_no, null)
                .show();
    }
}
