/*
 * Dagger factory that builds CreateDocumentViewModel from eleven injected providers. Each get()
 * call asks every provider for its value and passes the values, in constructor order, to
 * newInstance, which calls the view model's constructor. create is the static way to build the
 * factory from the same providers. The field names do not match the types they supply, so a
 * provider is tied to a constructor parameter only by position. For example, preferencesProvider,
 * a Provider of ContractCollection, fills the second parameter, warehouseUseCase.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.create;

import app.article.ArticleCatalog;
import app.article.ArticleListener;
import app.customer.model.CustomerFinder;
import app.resources2.TextResolver;
import app.warehouse.model.WarehouseCollection;
import domain.contract.ContractCollection;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentStatusObserver;
import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;

public final class CreateDocumentViewModel_Factory implements Factory<CreateDocumentViewModel> {
  /**
   * Each field holds the provider for the constructor parameter at the same position. All eleven
   * are final and set once in the constructor.
   */
  private final Provider<ArticleListener> apiClientProvider;

  private final Provider<ContractCollection> preferencesProvider;

  private final Provider<CustomerFinder> cacheProvider;

  private final Provider<WarehouseCollection> warehouseUseCaseProvider;

  private final Provider<ArticleCatalog> navigatorProvider;

  private final Provider<DocumentSource> resourcesProvider;

  private final Provider<DocumentStatusObserver> documentProviderProvider;

  private final Provider<RestockHistoryHolder> lineStoreProvider;

  private final Provider<DocumentFlagObserver> documentRepositoryProvider;

  private final Provider<DocumentLineListener> documentLineProvider;

  private final Provider<TextResolver> schedulerProvider;

  /**
   * Takes the providers in the exact order of the view model constructor, and create relies on
   * that same order.
   */
  public CreateDocumentViewModel_Factory(Provider<ArticleListener> apiClientProvider,
      Provider<ContractCollection> preferencesProvider,
      Provider<CustomerFinder> cacheProvider,
      Provider<WarehouseCollection> warehouseUseCaseProvider,
      Provider<ArticleCatalog> navigatorProvider,
      Provider<DocumentSource> resourcesProvider,
      Provider<DocumentStatusObserver> documentProviderProvider,
      Provider<RestockHistoryHolder> lineStoreProvider,
      Provider<DocumentFlagObserver> documentRepositoryProvider,
      Provider<DocumentLineListener> documentLineProvider,
      Provider<TextResolver> schedulerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.warehouseUseCaseProvider = warehouseUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.documentProviderProvider = documentProviderProvider;
    this.lineStoreProvider = lineStoreProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.documentLineProvider = documentLineProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreateDocumentViewModel get() {
    // Providers are read here rather than in the constructor, so each get() call resolves the
    // dependencies at that moment. Whether the values are new or shared depends on how each
    // provider is scoped.
    return newInstance(apiClientProvider.get(), preferencesProvider.get(), cacheProvider.get(), warehouseUseCaseProvider.get(), navigatorProvider.get(), resourcesProvider.get(), documentProviderProvider.get(), lineStoreProvider.get(), documentRepositoryProvider.get(), documentLineProvider.get(), schedulerProvider.get());
  }

  public static CreateDocumentViewModel_Factory create(
      Provider<ArticleListener> apiClientProvider,
      Provider<ContractCollection> preferencesProvider,
      Provider<CustomerFinder> cacheProvider,
      Provider<WarehouseCollection> warehouseUseCaseProvider,
      Provider<ArticleCatalog> navigatorProvider,
      Provider<DocumentSource> resourcesProvider,
      Provider<DocumentStatusObserver> documentProviderProvider,
      Provider<RestockHistoryHolder> lineStoreProvider,
      Provider<DocumentFlagObserver> documentRepositoryProvider,
      Provider<DocumentLineListener> documentLineProvider,
      Provider<TextResolver> schedulerProvider) {
    return new CreateDocumentViewModel_Factory(apiClientProvider, preferencesProvider, cacheProvider, warehouseUseCaseProvider, navigatorProvider, resourcesProvider, documentProviderProvider, lineStoreProvider, documentRepositoryProvider, documentLineProvider, schedulerProvider);
  }

  /**
   * Parameter names here follow the view model's constructor, so this is where the provider fields
   * meet their real roles. For example, cacheProvider feeds providerUseCase, a CustomerFinder, and
   * warehouseUseCaseProvider feeds customerUseCase, a WarehouseCollection.
   */
  public static CreateDocumentViewModel newInstance(ArticleListener articleListener,
      ContractCollection warehouseUseCase, CustomerFinder providerUseCase,
      WarehouseCollection customerUseCase, ArticleCatalog articleCatalog,
      DocumentSource documentSource, DocumentStatusObserver documentProvider,
      RestockHistoryHolder lineStore, DocumentFlagObserver documentRepository,
      DocumentLineListener documentLineProvider, TextResolver schedulerProvider) {
    // Arguments are forwarded unchanged and in the same order the constructor declares them.
    return new CreateDocumentViewModel(articleListener, warehouseUseCase, providerUseCase, customerUseCase, articleCatalog, documentSource, documentProvider, lineStore, documentRepository, documentLineProvider, schedulerProvider);
  }
}
