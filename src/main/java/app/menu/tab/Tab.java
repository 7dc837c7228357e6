/*
 * Declares what a scanner tab offers to its host: identity and resource ids, an availability
 * check, attaching to a MenuHost with a barcode filter, and the lifecycle, options-menu and
 * permission callbacks a host forwards.
 */
package app.menu.tab;

import android.view.Menu;
import android.view.MenuItem;

import app.barcode.BarcodeFilter;
import app.menu.MenuHost;

public interface Tab {
    int getId();

    int getName();

    void deactivate();

    void attach(MenuHost cardView, BarcodeFilter permission);

    boolean isAvailable();

    void onResume();

    void onPause();

    void onDestroy();

    void onCreateOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem item);

    int getTitleRes();

    int getIconRes();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
