/*
 * Copies each rate the source emits into the view model, and on completion posts a RATE event with
 * it, which the activity passes to the adapter and binding.
 */
package net.taldatix.core.view.module.article.list;

import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import domain.rate.Rate;

final class RateObserver extends LoggingObserver<Rate> {

  final ArticlesViewModel viewModel;

  RateObserver(final ArticlesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onNext(final Rate rate) {
    viewModel.rate = rate;
  }

  @Override public void onComplete() {
    // If nothing was emitted, the rate the view model already held is posted.
    viewModel.events.setValue(new KeyValuePair<>(ArticlesEventType.RATE, viewModel.rate));
  }

}
