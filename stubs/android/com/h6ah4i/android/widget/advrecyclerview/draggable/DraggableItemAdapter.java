// Stands in for advrecyclerview (com.h6ah4i.android.widget.advrecyclerview, not on Maven Central).
// Written from its callers (app/ui/adapter/ItemAdapter and its subclasses).
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose items can be dragged to a new position. */
public interface DraggableItemAdapter<VH extends RecyclerView.ViewHolder> {

    /** Whether a drag may start on the holder at the touch point (x, y). */
    boolean onCheckCanStartDrag(VH holder, int position, int x, int y);

    /** The positions the item may be dragged within; null means anywhere. */
    ItemDraggableRange onGetItemDraggableRange(VH holder, int position);

    /** Moves the item from one position to another. */
    void onMoveItem(int fromPosition, int toPosition);

    /** Whether the dragged item may be dropped at the target position. */
    boolean onCheckCanDrop(int draggingPosition, int dropPosition);

    void onItemDragStarted(int position);

    void onItemDragFinished(int fromPosition, int toPosition, boolean result);
}
