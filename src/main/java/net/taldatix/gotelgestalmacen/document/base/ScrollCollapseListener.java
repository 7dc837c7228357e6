/*
 * Collapses the header panel of the owning activity as soon as the user starts dragging the line
 * list, and ignores every other scroll state.
 */
package net.taldatix.gotelgestalmacen.document.base;

import androidx.recyclerview.widget.RecyclerView;

class ScrollCollapseListener extends RecyclerView.OnScrollListener {

    final BaseDocumentActivity activity;

    ScrollCollapseListener(BaseDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.collapseDetails();
        }
    }

}
