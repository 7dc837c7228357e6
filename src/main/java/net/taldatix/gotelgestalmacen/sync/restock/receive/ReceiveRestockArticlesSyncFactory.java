/*
 * Dagger factory that builds ReceiveRestockArticlesSync from four injected providers. get resolves
 * every provider again on each call and passes the values through newInstance, so each call
 * returns a new sync and nothing is cached here. create wraps providers in a factory, while
 * newInstance builds a sync without needing a factory at all.
 */
package net.taldatix.gotelgestalmacen.sync.restock.receive;

import dagger.internal.Factory;

import domain.sync.Lookup;
import domain.sync.Storable;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;

public final class ReceiveRestockArticlesSyncFactory implements Factory<ReceiveRestockArticlesSync> {

    /**
     * These two providers have the same type, so their order must match the sync's constructor
     * parameters; the compiler cannot catch a swap.
     */
    private final Provider<RestockArticleProvider> restockArticleProvider;
    private final Provider<RestockArticleProvider> restockArticleHistoryProvider;
    private final Provider<Lookup> lookupRepositoryProvider;
    private final Provider<Storable> syncManageRepositoryProvider;

    public ReceiveRestockArticlesSyncFactory(
            Provider<RestockArticleProvider> restockArticleProvider,
            Provider<RestockArticleProvider> restockArticleHistoryProvider,
            Provider<Lookup> lookupRepositoryProvider,
            Provider<Storable> syncManageRepositoryProvider) {
        this.restockArticleProvider = restockArticleProvider;
        this.restockArticleHistoryProvider = restockArticleHistoryProvider;
        this.lookupRepositoryProvider = lookupRepositoryProvider;
        this.syncManageRepositoryProvider = syncManageRepositoryProvider;
    }

    /**
     * Equivalent to the constructor, with the argument order unchanged.
     */
    public static ReceiveRestockArticlesSyncFactory create(
            Provider<RestockArticleProvider> restockArticleProvider,
            Provider<RestockArticleProvider> restockArticleHistoryProvider,
            Provider<Lookup> lookupRepositoryProvider,
            Provider<Storable> syncManageRepositoryProvider) {
        return new ReceiveRestockArticlesSyncFactory(
                restockArticleProvider,
                restockArticleHistoryProvider,
                lookupRepositoryProvider,
                syncManageRepositoryProvider);
    }

    /**
     * Builds a sync directly from already resolved dependencies, without providers.
     */
    public static ReceiveRestockArticlesSync newInstance(
            RestockArticleProvider restockArticleProvider,
            RestockArticleProvider restockArticleHistoryProvider,
            Lookup lookupRepository,
            Storable syncManageRepository) {
        return new ReceiveRestockArticlesSync(
                restockArticleProvider,
                restockArticleHistoryProvider,
                lookupRepository,
                syncManageRepository);
    }

    @Override
    public ReceiveRestockArticlesSync get() {
        // The four provider lookups happen here, in argument order, on every call.
        return newInstance(
                restockArticleProvider.get(),
                restockArticleHistoryProvider.get(),
                lookupRepositoryProvider.get(),
                syncManageRepositoryProvider.get());
    }
}
