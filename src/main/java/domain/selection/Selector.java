/*
 * Request source that selects an item and reports selected, already selected or without
 * permission.
 */
package domain.selection;

import app.paging.RequestSource;

public interface Selector extends RequestSource<Selector.SelectionResult> {
    enum SelectionResult {
        SELECTED,
        ALREADY_SELECTED,
        WITHOUT_PERMISSION
    }

    void select(SelectableItem selectableItem);
}
