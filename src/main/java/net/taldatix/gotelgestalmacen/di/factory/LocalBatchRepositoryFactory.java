/*
 * Supplies the domain BatchRepository interface: each get() obtains the core local BatchRepository
 * class from the provider and passes it with the held RepositoryModule to provideBatchRepository,
 * which returns the module's bind result after a null check.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.batch.BatchRepository;

public final class LocalBatchRepositoryFactory implements Factory<BatchRepository> {
    /**
     * Typed with the fully qualified local BatchRepository class, since the short name
     * BatchRepository here refers to the imported domain interface.
     */
    private final Provider<net.taldatix.core.data.repository.local.module.batch.BatchRepository> batchProvider;
    private final RepositoryModule module;

    public LocalBatchRepositoryFactory(RepositoryModule repositoryModule, Provider<net.taldatix.core.data.repository.local.module.batch.BatchRepository> provider) {
        this.module = repositoryModule;
        this.batchProvider = provider;
    }

    public static LocalBatchRepositoryFactory create(RepositoryModule repositoryModule, Provider<net.taldatix.core.data.repository.local.module.batch.BatchRepository> provider) {
        return new LocalBatchRepositoryFactory(repositoryModule, provider);
    }

    public static BatchRepository provideBatchRepository(RepositoryModule repositoryModule, net.taldatix.core.data.repository.local.module.batch.BatchRepository batchRepository) {
        // A null from the provider surfaces here as NullPointerException, since the bind method
        // passes its argument straight back.
        return (BatchRepository) Preconditions.checkNotNull(repositoryModule.bindBatchRepository(batchRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BatchRepository get() {
        return provideBatchRepository(this.module, this.batchProvider.get());
    }
}
