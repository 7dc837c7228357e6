/*
 * Click listener fixed to one position at construction; each click forwards that position and the
 * clicked view to the callback.
 */
package net.taldatix.gotelgestalmacen.view.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Captured once, so the listener keeps reporting this value until a new listener replaces it.
     */
    final int position;

    final ItemClickCallback callback;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

}
