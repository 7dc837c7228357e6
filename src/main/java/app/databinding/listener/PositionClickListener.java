/*
 * Adapts an IndexedClickListener to View.OnClickListener: the position fixed at construction is
 * passed along with the clicked view on every click.
 */
package app.databinding.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final IndexedClickListener l;

    public PositionClickListener(final IndexedClickListener l, final int position) {
        this.position = position;
        this.l = l;
    }

    final int position;

    @Override
    public void onClick(final View v) {
        l.onItemClick(position, v);
    }
}
