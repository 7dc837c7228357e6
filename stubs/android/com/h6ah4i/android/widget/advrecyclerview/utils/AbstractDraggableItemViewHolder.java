// Stands in for advrecyclerview (com.h6ah4i.android.widget.advrecyclerview, not on Maven Central).
// Written from its callers (app/ui/adapter/ItemViewHolder).
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A view holder for draggable items, keeping the drag state flags set on it. */
public abstract class AbstractDraggableItemViewHolder extends RecyclerView.ViewHolder {
    private int dragStateFlags;

    public AbstractDraggableItemViewHolder(View itemView) {
        super(itemView);
    }

    public void setDragStateFlags(int flags) {
        dragStateFlags = flags;
    }

    public int getDragStateFlags() {
        return dragStateFlags;
    }
}
