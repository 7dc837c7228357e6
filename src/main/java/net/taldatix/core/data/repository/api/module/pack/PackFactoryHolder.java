package net.taldatix.core.data.repository.api.module.pack;

/**
 * Holds the single descriptor factory, created when this class is first initialized.
 */
abstract class PackFactoryHolder {
    static final PackRFDescriptorFactory factory = new PackRFDescriptorFactory();
}
