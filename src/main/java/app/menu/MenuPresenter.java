/*
 * Picks and drives the selected scanner tab for an activity. On the first call that needs it, tabs
 * are filtered by availability into loadedTabs, and the saved tab id is restored or the first
 * loaded tab is used. Activity, menu and permission callbacks are then forwarded to that tab. Only
 * initialize, getMenuLayout and getTitleResId load tabs themselves; the other forwarding methods
 * need a tab already selected. Switching takes an index into loadedTabs, and the chosen id is
 * saved through settings.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import app.activity.ActivityDelegate;
import app.barcode.BarcodeData;
import app.barcode.BarcodeFilter;
import app.barcode.ScanResult;
import app.menu.tab.Tab;
import app.resources2.TextResolver;
import app.session2.Preferences;
import app.util.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps exactly one selected Tab among the available ones, and stores its id through
 * settings.setScannerTabId.
 */
public class MenuPresenter implements ActivityDelegate, MenuHost {

    private final List<Tab> tabs;
    /**
     * Filled once, in the order of tabs; its indexes are what showMessage accepts and
     * getNavigationIcon returns.
     */
    private List<Tab> loadedTabs;
    private final Preferences settings;
    private final TextResolver resourceProvider;
    private Tab selectedTab;
    private Activity activity;

    public MenuPresenter(List<Tab> tabs, Preferences settings, TextResolver resourceProvider) {
        this.tabs = tabs;
        this.settings = settings;
        this.resourceProvider = resourceProvider;
        loadedTabs = new ArrayList<>();
    }

    /**
     * Returns the first loaded tab with the id, or null when none matches.
     */
    private Tab findTabById(int id) {
        for (Tab tab : loadedTabs) {
            if (tab.getId() == id)
                return tab;
        }
        return null;
    }

    private void loadTabs() {
        // Once a tab is selected, loading returns at once, so loadedTabs is never filled twice;
        // with no available tab, each call scans again.
        if (selectedTab != null)
            return;
        for (Tab tab : tabs) {
            if (tab.isAvailable())
                loadedTabs.add(tab);
            else
                tab.deactivate();
        }
        // With no available tab, nothing is selected and selectedTab stays null.
        if (loadedTabs.isEmpty())
            return;
        // For example, a saved id of 7 with loaded ids 3 and 5 finds nothing, so the tab with id 3
        // is used.
        Tab target = findTabById(settings.getScannerTabId());
        if (target == null)
            target = loadedTabs.get(0);
        for (Tab tab : loadedTabs) {
            // Selects the first loaded tab whose id equals the saved value, or else the first
            // loaded tab. Every other tab is deactivated.
            if (selectedTab != null || tab != target) {
                tab.deactivate();
                continue;
            }
            selectedTab = tab;
        }
    }

    @Override public Context getContext() {
        return activity;
    }

    @Override public int getMenuLayout() {
        loadTabs();
        return selectedTab.getTitleRes();
    }

    @Override public void invalidateMenu() {
        selectedTab.onPause();
    }

    @Override public int getTitleResId() {
        loadTabs();
        return selectedTab.getIconRes();
    }

    @Override public void refresh() {
        selectedTab.onDestroy();
        // After this, getContext returns null and showScreen drops data until initialize runs
        // again.
        activity = null;
    }

    @Override public boolean onMenuItemSelected(MenuItem item) {
        return selectedTab.onOptionsItemSelected(item);
    }

    @Override public boolean onCreateMenu(Menu menu) {
        selectedTab.onCreateOptionsMenu(menu);
        return true;
    }

    @Override public void setHomeVisible(boolean visible) {
        // canNavigateBack reads this flag back, with true when it was never written.
        settings.putBoolean("ms", visible);
    }

    @Override public void dismissDialog() {
        selectedTab.onResume();
    }

    @Override public void showMessage(int tabId) {
        // The argument is a position in loadedTabs, swapped for that tab's id: with loaded ids 3
        // and 5, position 1 gives 5; a position out of range throws IndexOutOfBoundsException.
        tabId = loadedTabs.get(tabId).getId();
        // Choosing the current tab again neither deactivates it nor saves its id.
        if (selectedTab != null && selectedTab.getId() == tabId)
            return;
        if (selectedTab != null)
            selectedTab.deactivate();
        selectedTab = findTabById(tabId);
        if (selectedTab == null) return;
        selectedTab.isAvailable();
        // The saved id is what loadTabs restores on a later load.
        settings.setScannerTabId(tabId);
    }

    @Override public boolean canNavigateBack() {
        return settings.getBoolean("ms", true);
    }

    @Override public int getNavigationIcon() {
        // With nothing selected this returns 0, the same value as the first tab's position.
        if (selectedTab == null) return 0;
        return loadedTabs.indexOf(selectedTab);
    }

    @Override public void initialize(Activity activity, BarcodeFilter permission) {
        // The activity is set before the tab is attached, so the tab can already call getContext
        // on this host.
        this.activity = activity;
        loadTabs();
        selectedTab.attach(this, permission);
    }

    @Override public List<String> getPermissions() {
        // One formatted name per loaded tab, in the same order as the positions showMessage takes.
        List<String> titleIds = new ArrayList<>();
        for (Tab tab : loadedTabs) {
            titleIds.add(resourceProvider.format(tab.getName()));
        }
        return titleIds;
    }

    @Override public synchronized void showScreen(BarcodeData data) {
        // Data that arrives before initialize or after refresh is dropped; otherwise it is posted
        // as a ScanResult event.
        if (activity == null) return;
        EventBusUtils.postEvent(new ScanResult(data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        selectedTab.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
