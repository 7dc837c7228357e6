/*
 * Declares what an activity delegates to a helper: setup with the host activity and a default
 * barcode filter, menu layout and item handling, title, back navigation, permission results,
 * messages and dialog dismissal.
 */
package app.activity;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import app.barcode.BarcodeFilter;

import java.util.List;

public interface ActivityDelegate {

    void refresh();

    void invalidateMenu();

    void setHomeVisible(boolean homeVisible);

    void dismissDialog();

    void showMessage(int messageResId);

    List<String> getPermissions();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void initialize(Activity activity, BarcodeFilter defaultBarcodeFilter);
    int getMenuLayout();
    boolean onMenuItemSelected(MenuItem item);

    int getTitleResId();

    boolean onCreateMenu(Menu menu);

    boolean canNavigateBack();

    int getNavigationIcon();
}
