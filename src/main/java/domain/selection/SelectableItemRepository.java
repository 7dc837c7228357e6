/*
 * Mapper that returns selectable items by query, as a one-off list or an Observable, or by id.
 */
package domain.selection;

import app.repository.Mapper;
import app.repository.query.Query;

import java.util.List;

public interface SelectableItemRepository extends Mapper {
    io.reactivex.rxjava3.core.Observable<List<SelectableItem>> observeAll(Query query);

    List<SelectableItem> findAll(Query query);

    SelectableItem findById(long id);
}
