package net.taldatix.core.view.module.article.location;

import javax.inject.Provider;

import app.article.ArticlePredicate;
import shared.mobile.core.data.model.contact.ContactRepository;

/**
 * Dagger factory that builds a new view model on each get(). The predicate is passed on, but the
 * constructor does not keep it.
 */
public final class LocationViewModelFactory implements dagger.internal.Factory<LocationViewModel> {
  private final Provider<ArticlePredicate> repositoryProvider;

  private final Provider<ContactRepository> dataProvider;

  public LocationViewModelFactory(Provider<ArticlePredicate> repositoryProvider, Provider<ContactRepository> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public LocationViewModel get() {
    // repositoryProvider supplies the predicate and dataProvider the contact repository, in
    // constructor order.
    return provide(repositoryProvider.get(), dataProvider.get());
  }

  public static LocationViewModelFactory create(Provider<ArticlePredicate> repositoryProvider, Provider<ContactRepository> dataProvider) {
    return new LocationViewModelFactory(repositoryProvider, dataProvider);
  }

  public static LocationViewModel provide(ArticlePredicate articlePredicate,
      ContactRepository repository) {
    return new LocationViewModel(articlePredicate, repository);
  }
}
