package net.taldatix.core.data.repository.local.module.provider;

/**
 * The JVM builds the factory when this holder first initializes.
 */
abstract class ProviderFactoryHolder {
    /**
     * The single shared instance of the factory.
     */
    static final ProviderMapperRMFactory factory = new ProviderMapperRMFactory();
}
