/*
 * Dagger factory for SyncHistoryRepositoryImpl. It keeps a provider for SyncHistoryMapper, and on
 * each get it asks that provider for a mapper and wraps it in a new repository.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncHistoryRepositoryImplFactory implements Factory<SyncHistoryRepositoryImpl> {
    private final Provider<SyncHistoryMapper> mapperProvider;

    public SyncHistoryRepositoryImplFactory(Provider<SyncHistoryMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SyncHistoryRepositoryImpl get() {
        // The provider is queried on every call, so whether repositories share a mapper depends on
        // what the provider returns.
        return newInstance(this.mapperProvider.get());
    }

    public static SyncHistoryRepositoryImplFactory create(Provider<SyncHistoryMapper> mapperProvider) {
        return new SyncHistoryRepositoryImplFactory(mapperProvider);
    }

    public static SyncHistoryRepositoryImpl newInstance(SyncHistoryMapper syncHistoryMapper) {
        return new SyncHistoryRepositoryImpl(syncHistoryMapper);
    }
}
