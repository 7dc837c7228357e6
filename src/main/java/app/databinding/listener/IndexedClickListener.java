/*
 * Callback for clicks that report the item's position and the clicked view.
 */
package app.databinding.listener;

import android.view.View;

public interface IndexedClickListener {
    void onItemClick(int position, View view);
}
