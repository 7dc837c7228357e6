/*
 * Checks whether an item counts as the current selection. Both the list fragment and its view
 * model implement it.
 */
package app.ui.selectable;

import app.model.base.Item;

public interface SelectionFilter {
    boolean matches(Item item);
}
