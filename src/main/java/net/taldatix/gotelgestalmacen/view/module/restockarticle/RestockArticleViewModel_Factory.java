/*
 * Builds RestockArticleViewModel instances as a Dagger Factory. The five dependencies are held as
 * providers and read only when an instance is requested, then passed in the same order the view
 * model's constructor declares them. There is one construction path, newInstance, used both by
 * get() and by callers that already hold the dependencies.
 */
package net.taldatix.gotelgestalmacen.view.module.restockarticle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.session2.Preferences;
import app.warehouse.model.WarehouseCollection;
import app.warehouse.model.WarehouseEditor;

import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleListProvider;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryCallback;

/**
 * Each get() builds a new view model from the providers' current values.
 */
public final class RestockArticleViewModel_Factory implements Factory<RestockArticleViewModel> {
    /**
     * Kept unresolved so that each get() fetches its dependency at that moment; whether that
     * yields a shared or a fresh object is up to the provider.
     */
    private final Provider<RestockArticleListProvider> articleSourceProvider;
    private final Provider<WarehouseCollection> warehousesProvider;
    private final Provider<WarehouseEditor> warehouseEditorProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<RestockHistoryCallback> historyUpdaterProvider;

    public RestockArticleViewModel_Factory(Provider<RestockArticleListProvider> articleSourceProvider,
                                           Provider<WarehouseCollection> warehousesProvider,
                                           Provider<WarehouseEditor> warehouseEditorProvider,
                                           Provider<Preferences> preferencesProvider,
                                           Provider<RestockHistoryCallback> historyUpdaterProvider) {
        this.articleSourceProvider = articleSourceProvider;
        this.warehousesProvider = warehousesProvider;
        this.warehouseEditorProvider = warehouseEditorProvider;
        this.preferencesProvider = preferencesProvider;
        this.historyUpdaterProvider = historyUpdaterProvider;
    }

    /**
     * Static equivalent of the constructor that adds no caching, so each call gives a separate
     * factory.
     */
    public static RestockArticleViewModel_Factory create(Provider<RestockArticleListProvider> articleSourceProvider,
                                                         Provider<WarehouseCollection> warehousesProvider,
                                                         Provider<WarehouseEditor> warehouseEditorProvider,
                                                         Provider<Preferences> preferencesProvider,
                                                         Provider<RestockHistoryCallback> historyUpdaterProvider) {
        return new RestockArticleViewModel_Factory(articleSourceProvider, warehousesProvider, warehouseEditorProvider,
                preferencesProvider, historyUpdaterProvider);
    }

    /**
     * Builds a view model straight from ready dependencies without touching any provider; get()
     * goes through here so both paths construct alike.
     */
    public static RestockArticleViewModel newInstance(RestockArticleListProvider articleSource,
                                                      WarehouseCollection warehouses,
                                                      WarehouseEditor warehouseEditor,
                                                      Preferences preferences,
                                                      RestockHistoryCallback historyUpdater) {
        return new RestockArticleViewModel(articleSource, warehouses, warehouseEditor, preferences, historyUpdater);
    }

    @Override
    public RestockArticleViewModel get() {
        // Providers are read in constructor order, so a provider that throws stops construction
        // before the later ones are read.
        return newInstance(articleSourceProvider.get(), warehousesProvider.get(), warehouseEditorProvider.get(),
                preferencesProvider.get(), historyUpdaterProvider.get());
    }
}
