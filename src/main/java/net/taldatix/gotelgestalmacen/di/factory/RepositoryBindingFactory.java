/*
 * Supplies the TaskSource binding. get takes a HomeMenuProvider from the stored provider and
 * passes it through ProvidersModule.provideTaskSource, which returns that same object. A null is
 * rejected with NullPointerException.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import task.filter.TaskSource;
import net.taldatix.gotelgestalmacen.presenter.menu.HomeMenuProvider;

/**
 * Factory que proporciona la implementación de {@link TaskSource}.
 */
public final class RepositoryBindingFactory implements Factory<TaskSource> {
    private final Provider<HomeMenuProvider> injectorProvider;

    public RepositoryBindingFactory(Provider<HomeMenuProvider> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    public static RepositoryBindingFactory create(Provider<HomeMenuProvider> injectorProvider) {
        return new RepositoryBindingFactory(injectorProvider);
    }

    /**
     * Static entry point for callers that already hold the HomeMenuProvider; it applies the same
     * null check without a factory instance.
     */
    public static TaskSource provideTaskSource(HomeMenuProvider injector) {
        return Preconditions.checkNotNull(ProvidersModule.provideTaskSource(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaskSource get() {
        return provideTaskSource(this.injectorProvider.get());
    }
}
