/*
 * Builds PackRepository objects for Dagger from a provider of bridges. get() asks the provider for
 * a bridge on every call and wraps it in a new repository, so whether bridges are shared depends
 * on the provider. newInstance skips the provider for direct construction.
 */
package net.taldatix.core.data.repository.local.module.pack;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PackRepositoryFactory
        implements Factory<PackRepository> {
    private final Provider<PackMapperRMBridge> mapperProvider;

    public PackRepositoryFactory(Provider<PackMapperRMBridge> paramProvider) {
        mapperProvider = paramProvider;
    }

    public static PackRepositoryFactory create(Provider<PackMapperRMBridge> paramProvider) {
        return new PackRepositoryFactory(paramProvider);
    }

    public static PackRepository newInstance(PackMapperRMBridge paramPackRMMapper) {
        return new PackRepository(paramPackRMMapper);
    }

    @Override
    public PackRepository get() {
        return newInstance(mapperProvider.get());
    }
}
