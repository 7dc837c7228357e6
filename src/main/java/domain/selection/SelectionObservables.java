package domain.selection;

import app.repository.query.Query;
import d.a.a.b.g_2;

import java.util.List;

public abstract class SelectionObservables {

    // Emits the query result once, then completes.
    public static d.a.a.b.f_2<List<SelectableItem>> observeItems(SelectableItemRepository repository, Query query) {
        return d.a.a.b.f_2.e((g_2<List<SelectableItem>> emitter) -> {
            // The whole result list is a single emission rather than one per item.
            emitter.d(repository.findAll(query));
            emitter.b();
        });
    }

}
