/*
 * Dagger-style factory that builds a PackViewModel from a PlanChangeListener. get asks the
 * provider for a listener on each call, and newInstance builds a view model directly from a given
 * listener.
 */
package net.taldatix.core.view.module.pack.detail;

import domain.plan.PlanChangeListener;

import javax.inject.Provider;

public final class PackViewModelFactory implements dagger.internal.Factory<PackViewModel> {
    private final Provider<PlanChangeListener> repositoryProvider;

    public PackViewModelFactory(Provider<PlanChangeListener> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PackViewModelFactory create(Provider<PlanChangeListener> repositoryProvider) {
        return new PackViewModelFactory(repositoryProvider);
    }

    @Override
    public PackViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static PackViewModel newInstance(
            PlanChangeListener repository) {
        return new PackViewModel(repository);
    }
}
