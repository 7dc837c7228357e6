/*
 * Writes each warehouse the editor emits into the view model, and on completion posts a WAREHOUSE
 * event with the last one, which the activity passes to the adapter and binding.
 */
package net.taldatix.core.view.module.article.list;

import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.warehouse.model.Warehouse;

final class WarehouseObserver extends LoggingObserver<Warehouse> {

  final ArticlesViewModel viewModel;

  WarehouseObserver(final ArticlesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onNext(final Warehouse warehouse) {
    viewModel.warehouse = warehouse;
  }

  @Override public void onComplete() {
    // If nothing was emitted, the warehouse the view model already held is posted, which may be
    // null or the pinned one.
    viewModel.events.setValue(new KeyValuePair<>(ArticlesEventType.WAREHOUSE, viewModel.warehouse));
  }

}
