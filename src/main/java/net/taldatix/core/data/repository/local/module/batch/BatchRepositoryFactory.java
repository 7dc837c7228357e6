/*
 * Dagger factory for BatchRepository. Each get call asks the provider for a mapper and wraps it in
 * a new repository, so this factory never reuses a repository. newInstance does the same with a
 * mapper the caller already has.
 */
package net.taldatix.core.data.repository.local.module.batch;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatchRepositoryFactory implements Factory<BatchRepository> {
    private final Provider<BatchMapper> batchMapperProvider;

    public BatchRepositoryFactory(Provider<BatchMapper> batchMapperProvider) {
        this.batchMapperProvider = batchMapperProvider;
    }

    public static BatchRepositoryFactory create(Provider<BatchMapper> batchMapperProvider) {
        return new BatchRepositoryFactory(batchMapperProvider);
    }

    public static BatchRepository newInstance(BatchMapper batchMapper) {
        return new BatchRepository(batchMapper);
    }

    @Override
    public final BatchRepository get() {
        return newInstance(batchMapperProvider.get());
    }
}
