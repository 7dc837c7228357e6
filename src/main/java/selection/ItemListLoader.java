/*
 * Lists selectable items by handing back the repository's stream as it stands, with null as the
 * argument.
 */
package selection;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import domain.selection.SelectableItem;
import domain.selection.SelectableItemListProvider;
import domain.selection.SelectableItemRepository;

import java.util.List;

public class ItemListLoader extends AbstractRequestSource<List<SelectableItem>> implements SelectableItemListProvider {

    private final SelectableItemRepository repository;

    public ItemListLoader(Scheduler scheduler, Scheduler observeScheduler, SelectableItemRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<List<SelectableItem>> asObservable() {
        // No work is done here. When the list is emitted, and how often, follows the repository's
        // stream alone.
        return repository.observeAll(null);
    }
}
