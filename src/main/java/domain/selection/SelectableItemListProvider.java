/*
 * Request source whose result is a list of selectable items.
 */
package domain.selection;

import app.paging.RequestSource;

import java.util.List;

public interface SelectableItemListProvider extends RequestSource<List<SelectableItem>> {
}
