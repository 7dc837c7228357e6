/*
 * Dagger factory that builds an OpenArticleViewModel from a WarehouseCollection provider: create
 * wraps the provider, and get asks it for a collection and passes that through newInstance.
 */
package net.taldatix.core.view.module.article.open;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.warehouse.model.WarehouseCollection;

public final class OpenArticleViewModelFactory implements Factory<OpenArticleViewModel> {
    private final Provider<WarehouseCollection> repositoryProvider;

    public OpenArticleViewModelFactory(Provider<WarehouseCollection> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static OpenArticleViewModelFactory create(Provider<WarehouseCollection> repositoryProvider) {
        return new OpenArticleViewModelFactory(repositoryProvider);
    }

    public static OpenArticleViewModel newInstance(WarehouseCollection repository) {
        return new OpenArticleViewModel(repository);
    }

    @Override
    public OpenArticleViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
