/*
 * Dagger factory for ArticleSync that holds one provider per constructor argument and builds a new
 * ArticleSync on each get() call. The static create and newInstance methods let generated
 * component code build the factory or the task directly, without going through the instance
 * fields.
 */
package app.sync.article;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.article.ArticleRepository;
import domain.sync.Lookup;
import domain.sync.Storable;

public final class ArticleSyncFactory implements Factory<ArticleSync> {
  /**
   * The remote and local providers have the same type, ArticleRepository, so their order in the
   * constructor and in get() decides which repository becomes the remote source and which the
   * local one.
   */
  private final Provider<ArticleRepository> remoteSourceProvider;
  private final Provider<ArticleRepository> localSourceProvider;
  private final Provider<Lookup> stateStoreProvider;
  private final Provider<Storable> controllerProvider;

  public ArticleSyncFactory(Provider<ArticleRepository> remoteSourceProvider,
                            Provider<ArticleRepository> localSourceProvider,
                            Provider<Lookup> stateStoreProvider,
                            Provider<Storable> controllerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.controllerProvider = controllerProvider;
  }

  public static ArticleSyncFactory create(Provider<ArticleRepository> remoteSourceProvider,
                                          Provider<ArticleRepository> localSourceProvider,
                                          Provider<Lookup> stateStoreProvider,
                                          Provider<Storable> controllerProvider) {
    return new ArticleSyncFactory(remoteSourceProvider, localSourceProvider, stateStoreProvider, controllerProvider);
  }

  public static ArticleSync newInstance(ArticleRepository remoteSource, ArticleRepository localSource,
                                        Lookup stateStore, Storable controller) {
    return new ArticleSync(remoteSource, localSource, stateStore, controller);
  }

  @Override
  public ArticleSync get() {
    // Each call asks every provider for one value and passes the values in constructor order.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), stateStoreProvider.get(),
                       controllerProvider.get());
  }
}
