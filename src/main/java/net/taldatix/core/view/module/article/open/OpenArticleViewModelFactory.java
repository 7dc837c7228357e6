package net.taldatix.core.view.module.article.open;

import dagger.b.e_2;
import e.a.a_2;

import app.warehouse.model.WarehouseCollection;

/**
 * Each get() builds a new OpenArticleViewModel and asks repositoryProvider for the repository at
 * that moment.
 */
public final class OpenArticleViewModelFactory implements e_2<OpenArticleViewModel> {
    private final a_2<WarehouseCollection> repositoryProvider;

    public OpenArticleViewModelFactory(a_2<WarehouseCollection> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static OpenArticleViewModelFactory create(a_2<WarehouseCollection> repositoryProvider) {
        return new OpenArticleViewModelFactory(repositoryProvider);
    }

    /**
     * Static, so callers holding a repository can build the view model without a factory instance.
     */
    public static OpenArticleViewModel newInstance(WarehouseCollection repository) {
        return new OpenArticleViewModel(repository);
    }

    @Override
    public OpenArticleViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
