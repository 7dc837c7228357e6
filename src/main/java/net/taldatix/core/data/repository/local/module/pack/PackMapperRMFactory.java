/*
 * Supplies PackMapperRMBridge objects as a Dagger factory: the shared factory comes from
 * PackMapperRMFactoryHolder, and get() builds a new bridge on every call with no caching.
 */
package net.taldatix.core.data.repository.local.module.pack;

import dagger.internal.Factory;

public final class PackMapperRMFactory implements Factory<PackMapperRMBridge> {
    public static PackMapperRMFactory getInstance() {
        return PackMapperRMFactoryHolder.factory;
    }

    public static PackMapperRMBridge create() {
        return new PackMapperRMBridge();
    }

    @Override
    public PackMapperRMBridge get() {
        return create();
    }
}
