// Stands in for advrecyclerview (com.h6ah4i.android.widget.advrecyclerview, not on Maven Central).
// Written from its callers (app/ui/adapter/ItemAdapter).
package com.h6ah4i.android.widget.advrecyclerview.draggable;

/** An inclusive range of adapter positions a dragged item may move within. */
public class ItemDraggableRange {
    private final int start;
    private final int end;

    public ItemDraggableRange(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("end position (= " + end + ") is smaller than start position (=" + start + ")");
        }
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public boolean checkInRange(int position) {
        return position >= start && position <= end;
    }
}
