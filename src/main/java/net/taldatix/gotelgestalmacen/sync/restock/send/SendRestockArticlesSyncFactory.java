/*
 * Dagger factory for SendRestockArticlesSync. It keeps two RestockHistoryRepository providers; on
 * each get it resolves both and builds a new sync through newInstance, so no instance is shared
 * between calls.
 */
package net.taldatix.gotelgestalmacen.sync.restock.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

public final class SendRestockArticlesSyncFactory implements Factory<SendRestockArticlesSync> {

    /**
     * Both fields have the same type; they must stay in constructor order all the way to the sync.
     */
    private final Provider<RestockHistoryRepository> restockArticleHistoryProvider;
    private final Provider<RestockHistoryRepository> restockArticleHistoryRepositoryProvider;

    public SendRestockArticlesSyncFactory(
            Provider<RestockHistoryRepository> restockArticleHistoryProvider,
            Provider<RestockHistoryRepository> restockArticleHistoryRepositoryProvider) {
        this.restockArticleHistoryProvider = restockArticleHistoryProvider;
        this.restockArticleHistoryRepositoryProvider = restockArticleHistoryRepositoryProvider;
    }

    public static SendRestockArticlesSyncFactory create(
            Provider<RestockHistoryRepository> restockArticleHistoryProvider,
            Provider<RestockHistoryRepository> restockArticleHistoryRepositoryProvider) {
        return new SendRestockArticlesSyncFactory(
                restockArticleHistoryProvider,
                restockArticleHistoryRepositoryProvider);
    }

    /**
     * Builds the sync directly from resolved repositories, without a factory instance.
     */
    public static SendRestockArticlesSync newInstance(
            RestockHistoryRepository restockArticleHistoryProvider,
            RestockHistoryRepository restockArticleHistoryRepositoryProvider) {
        return new SendRestockArticlesSync(restockArticleHistoryProvider, restockArticleHistoryRepositoryProvider);
    }

    @Override
    public SendRestockArticlesSync get() {
        // Both providers are queried again on every call.
        return newInstance(
                restockArticleHistoryProvider.get(),
                restockArticleHistoryRepositoryProvider.get());
    }
}
