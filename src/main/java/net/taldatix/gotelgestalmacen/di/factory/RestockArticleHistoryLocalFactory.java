/*
 * Supplies a RestockHistoryRepository from the local RestockArticleHistoryRepository. It calls
 * bindRestockArticleHistoryRepository on the held RepositoryModule, then null-checks the
 * repository and casts it to RestockHistoryRepository. Construction takes both the module and the
 * provider, either directly or through create, and get() feeds them into the static
 * provideRestockArticleHistory.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

public final class RestockArticleHistoryLocalFactory implements dagger.internal.Factory<RestockHistoryRepository> {
    /**
     * Module instance reused on every get(), because its bind method is called on an instance.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.RestockArticleHistoryRepository> provider;

    public RestockArticleHistoryLocalFactory(RepositoryModule module, Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.RestockArticleHistoryRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RestockHistoryRepository get() {
        // Takes a new value from the provider each call, so scoping is decided there.
        return provideRestockArticleHistory(module, provider.get());
    }

    public static RestockArticleHistoryLocalFactory create(RepositoryModule module, Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.RestockArticleHistoryRepository> provider) {
        return new RestockArticleHistoryLocalFactory(module, provider);
    }

    public static RestockHistoryRepository provideRestockArticleHistory(RepositoryModule instance, net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.RestockArticleHistoryRepository repository) {
        // Its return value is discarded, and the argument itself is what gets returned.
        instance.bindRestockArticleHistoryRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the repository is not a RestockHistoryRepository.
        return (RestockHistoryRepository) repository;
    }
}
