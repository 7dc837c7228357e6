/*
 * Callback for item clicks, given the clicked view and its adapter position at click time.
 */
package app.ui.adapter;

import android.view.View;

public interface OnItemClickListener
{
    void onItemClick(View view, int position);
}
