/*
 * Builds ArticlesViewModel instances for dependency injection by implementing Dagger's Factory.
 * Each of the eight dependencies is held as a Provider and resolved on every call to get, so each
 * new view model receives whatever those providers return at that moment. create wraps the
 * providers in a new factory, and newInstance calls the view model constructor directly with the
 * same argument order.
 */
package net.taldatix.core.view.module.article.list;

import javax.inject.Provider;

import app.article.ArticleCatalog;
import app.article.ArticleListener;
import domain.rate.RateCollection;
import domain.rate.RateListener;
import app.session2.Preferences;
import app.warehouse.model.WarehouseCollection;
import app.warehouse.model.WarehouseEditor;
import app.filters.edit.FilterEditPresenter;

import dagger.internal.Factory;

public final class ArticlesViewModelFactory implements Factory<ArticlesViewModel> {

  /**
   * Providers for the constructor arguments, kept in the constructor's parameter order.
   */
  private final Provider<ArticleCatalog> catalog;
  private final Provider<WarehouseCollection> warehouses;
  private final Provider<RateCollection> rates;
  private final Provider<Preferences> preferences;
  private final Provider<WarehouseEditor> warehouseEditor;
  private final Provider<RateListener> rateSource;
  private final Provider<ArticleListener> articleListener;
  private final Provider<FilterEditPresenter> navigator;

  public ArticlesViewModelFactory(
      final Provider<ArticleCatalog> catalog,
      final Provider<WarehouseCollection> warehouses,
      final Provider<RateCollection> rates,
      final Provider<Preferences> preferences,
      final Provider<WarehouseEditor> warehouseEditor,
      final Provider<RateListener> rateSource,
      final Provider<ArticleListener> articleListener,
      final Provider<FilterEditPresenter> navigator) {

    this.catalog = catalog;
    this.warehouses = warehouses;
    this.rates = rates;
    this.preferences = preferences;
    this.warehouseEditor = warehouseEditor;
    this.rateSource = rateSource;
    this.articleListener = articleListener;
    this.navigator = navigator;
  }

  /**
   * Calls get on every provider each time, so whether instances are shared is decided by the
   * providers.
   */
  @Override public ArticlesViewModel get() {
    return newInstance(catalog.get(),
        warehouses.get(),
        rates.get(),
        preferences.get(),
        warehouseEditor.get(),
        rateSource.get(),
        articleListener.get(),
        navigator.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ArticlesViewModelFactory create(
      final Provider<ArticleCatalog> catalog,
      final Provider<WarehouseCollection> warehouses,
      final Provider<RateCollection> rates,
      final Provider<Preferences> preferences,
      final Provider<WarehouseEditor> warehouseEditor,
      final Provider<RateListener> rateSource,
      final Provider<ArticleListener> articleListener,
      final Provider<FilterEditPresenter> navigator) {

    return new ArticlesViewModelFactory(catalog,
        warehouses,
        rates,
        preferences,
        warehouseEditor,
        rateSource,
        articleListener,
        navigator);
  }

  /**
   * Builds a view model from dependencies that are already resolved, bypassing the providers.
   */
  public static ArticlesViewModel newInstance(
      final ArticleCatalog catalog,
      final WarehouseCollection warehouses,
      final RateCollection rates,
      final Preferences preferences,
      final WarehouseEditor warehouseEditor,
      final RateListener rateSource,
      final ArticleListener articleListener,
      final FilterEditPresenter navigator) {

    return new ArticlesViewModel(catalog,
        warehouses,
        rates,
        preferences,
        warehouseEditor,
        rateSource,
        articleListener,
        navigator);
  }

}
