/*
 * Receives an item's position together with the view that was clicked.
 */
package net.taldatix.gotelgestalmacen.view.click;

import android.view.View;

public interface ItemClickCallback {

    void onItemClick(int position, View view);

}
