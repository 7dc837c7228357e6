/*
 * Callback that receives the item the user picked. The list fragment calls it on its host before
 * navigating back.
 */
package app.ui.selectable;

import app.model.base.Item;

public interface SelectionListener {

    void onSelected(Item item);
}
