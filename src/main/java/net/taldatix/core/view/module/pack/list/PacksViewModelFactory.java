/*
 * Dagger-style factory for PacksViewModel that holds three providers. Each call to get asks every
 * provider for a value and passes them to the constructor in the order collection, change
 * listener, article predicate.
 */
package net.taldatix.core.view.module.pack.list;

import app.article.ArticlePredicate;
import domain.plan.PlanChangeListener;
import domain.plan.PlanCollection;

import javax.inject.Provider;

public final class PacksViewModelFactory implements dagger.internal.Factory<PacksViewModel> {

    private final Provider<PlanCollection> presenterProvider;
    private final Provider<PlanChangeListener> repositoryProvider;
    private final Provider<ArticlePredicate> helperProvider;

    public PacksViewModelFactory(Provider<PlanCollection> presenterProvider,
                                 Provider<PlanChangeListener> repositoryProvider,
                                 Provider<ArticlePredicate> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    public static PacksViewModelFactory create(Provider<PlanCollection> presenterProvider,
                                               Provider<PlanChangeListener> repositoryProvider,
                                               Provider<ArticlePredicate> helperProvider) {
        // Static entry point equivalent to the constructor.
        return new PacksViewModelFactory(presenterProvider, repositoryProvider, helperProvider);
    }

    @Override
    public PacksViewModel get() {
        // Providers are queried on every call, so each view model gets whatever its providers
        // return at that moment.
        return newInstance(presenterProvider.get(), repositoryProvider.get(), helperProvider.get());
    }

    public static PacksViewModel newInstance(PlanCollection presenter,
                                             PlanChangeListener repository,
                                             ArticlePredicate helper) {
        // Builds a view model directly from the given dependencies, without providers.
        return new PacksViewModel(presenter, repository, helper);
    }
}
