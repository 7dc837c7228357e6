/*
 * Gives a tab its host's Context and a way to hand on scanned barcode data.
 */
package app.menu;

import android.content.Context;

import app.barcode.BarcodeData;

public interface MenuHost {
    Context getContext();
    void showScreen(BarcodeData data);
}
