/*
 * Supplies a FilterList from the local FilterRepository. It passes the repository through the held
 * RepositoryModule's bindFilterRepository, then null-checks and casts it. get() simply feeds the
 * stored module and a freshly requested repository into the static provideFilter.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import app.filter2.FilterList;

public final class FilterLocalFactory implements dagger.internal.Factory<FilterList> {
    /**
     * Kept so each get() can call bindFilterRepository on this same module instance.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.core.data.repository.local.module.filter.FilterRepository> provider;

    public FilterLocalFactory(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.filter.FilterRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public FilterList get() {
        return provideFilter(module, provider.get());
    }

    public static FilterLocalFactory create(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.filter.FilterRepository> provider) {
        return new FilterLocalFactory(module, provider);
    }

    public static FilterList provideFilter(RepositoryModule instance, net.taldatix.core.data.repository.local.module.filter.FilterRepository repository) {
        instance.bindFilterRepository(repository);
        // A null repository throws NullPointerException here with the given message.
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (FilterList) repository;
    }
}
