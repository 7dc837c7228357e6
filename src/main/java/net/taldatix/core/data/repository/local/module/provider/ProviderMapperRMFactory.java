package net.taldatix.core.data.repository.local.module.provider;

/**
 * Only the factory is shared; bridges are not.
 */
public final class ProviderMapperRMFactory implements dagger.internal.Factory<ProviderMapperRMBridge> {
    /**
     * Return the single instance of this factory.
     */
    public static ProviderMapperRMFactory getInstance() {
        return ProviderFactoryHolder.factory;
    }

    /**
     * Create a new instance of the bridge.
     */
    public static ProviderMapperRMBridge createBridge() {
        return new ProviderMapperRMBridge();
    }

    @Override
    public ProviderMapperRMBridge get() {
        // Returns a new bridge on every call.
        return createBridge();
    }
}
