/*
 * Dagger factory that builds DocumentLineViewModel from a provider of the cause source and a
 * provider of the restock store. get() pulls one value from each provider on every call and passes
 * both to newInstance, which just calls the constructor. create is the static way to build the
 * factory itself.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.line;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteProvider;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryCallback;

public final class DocumentLineViewModelFactory implements Factory<DocumentLineViewModel> {

  private final Provider<ReasonIncompleteProvider> lineRepositoryProvider;

  private final Provider<RestockHistoryCallback> saveUseCaseProvider;

  public DocumentLineViewModelFactory(Provider<ReasonIncompleteProvider> lineRepositoryProvider,
      Provider<RestockHistoryCallback> saveUseCaseProvider) {
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @Override
  public DocumentLineViewModel get() {
    return newInstance(lineRepositoryProvider.get(), saveUseCaseProvider.get());
  }

  public static DocumentLineViewModelFactory create(
      Provider<ReasonIncompleteProvider> lineRepositoryProvider, Provider<RestockHistoryCallback> saveUseCaseProvider) {
    return new DocumentLineViewModelFactory(lineRepositoryProvider, saveUseCaseProvider);
  }

  public static DocumentLineViewModel newInstance(ReasonIncompleteProvider lineRepository,
      RestockHistoryCallback saveUseCase) {
    return new DocumentLineViewModel(lineRepository, saveUseCase);
  }
}
