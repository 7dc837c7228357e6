/*
 * Dagger factory that keeps a WarehouseMapper provider and turns it into a WarehouseRepository on
 * demand.
 */
package net.taldatix.core.data.repository.local.module.warehouse;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WarehouseRepositoryFactory implements Factory<WarehouseRepository> {

    private final Provider<WarehouseMapper> mapperProvider;

    public WarehouseRepositoryFactory(Provider<WarehouseMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static WarehouseRepositoryFactory create(Provider<WarehouseMapper> mapperProvider) {
        return new WarehouseRepositoryFactory(mapperProvider);
    }

    public static WarehouseRepository newInstance(WarehouseMapper mapper) {
        return new WarehouseRepository(mapper);
    }

    /**
     * Asks the provider afresh on every call, so each get builds a new repository. Whether those
     * repositories share a mapper depends on the provider.
     */
    @Override
    public WarehouseRepository get() {
        return newInstance(mapperProvider.get() );
    }

}
