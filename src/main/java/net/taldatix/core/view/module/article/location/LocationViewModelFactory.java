package net.taldatix.core.view.module.article.location;

import javax.inject.Provider;

import app.article.ArticlePredicate;
import contact.ContactSaveRequest;

/**
 * Implements Dagger's Factory for LocationViewModel. It keeps an ArticlePredicate provider and a
 * ContactSaveRequest provider and builds a new view model from their current values.
 */
public final class LocationViewModelFactory implements dagger.internal.Factory<LocationViewModel> {
  private final Provider<ArticlePredicate> repositoryProvider;

  private final Provider<ContactSaveRequest> dataProvider;

  public LocationViewModelFactory(Provider<ArticlePredicate> repositoryProvider, Provider<ContactSaveRequest> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public LocationViewModel get() {
    // Every call asks both providers again and returns a separate LocationViewModel.
    return provide(repositoryProvider.get(), dataProvider.get());
  }

  public static LocationViewModelFactory create(Provider<ArticlePredicate> repositoryProvider, Provider<ContactSaveRequest> dataProvider) {
    return new LocationViewModelFactory(repositoryProvider, dataProvider);
  }

  /**
   * The ArticlePredicate is passed on together with the repository so that it matches the view
   * model constructor's parameters.
   */
  public static LocationViewModel provide(ArticlePredicate articlePredicate,
      ContactSaveRequest repository) {
    return new LocationViewModel(articlePredicate, repository);
  }
}
