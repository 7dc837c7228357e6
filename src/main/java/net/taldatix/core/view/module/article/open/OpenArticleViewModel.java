/*
 * Holds the WarehouseCollection that the warehouse picker reads from and releases it when the view
 * model is cleared.
 */
package net.taldatix.core.view.module.article.open;

import androidx.lifecycle.ViewModel;

import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseCollection;
import app.ui.livedata.queue.QueuedLiveData;

public final class OpenArticleViewModel extends ViewModel {
    private Warehouse warehouse;
    private final WarehouseCollection repository;
    public OpenArticleViewModel(WarehouseCollection repository) {
        this.repository = repository;
        new QueuedLiveData<>();
    }
    @Override
    protected void onCleared() {
        this.warehouse = null;
        repository.dispose();
    }

    public WarehouseCollection getRepository() {
        return repository;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }
}
