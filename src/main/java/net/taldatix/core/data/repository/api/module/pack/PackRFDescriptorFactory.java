/*
 * Supplies pack descriptors for injection: one shared factory instance is kept in
 * PackFactoryHolder, while get() builds a new descriptor on every call.
 */
package net.taldatix.core.data.repository.api.module.pack;

import dagger.internal.Factory;

public final class PackRFDescriptorFactory implements Factory<PackRFDescriptor> {

    public static PackRFDescriptorFactory getInstance() {
        return PackFactoryHolder.factory;
    }

    public static PackRFDescriptor newInstance() {
        return new PackRFDescriptor();
    }

    @Override
    public PackRFDescriptor get() {
        return newInstance();
    }

}
