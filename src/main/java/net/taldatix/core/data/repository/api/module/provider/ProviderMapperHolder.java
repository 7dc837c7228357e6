/*
 * Holds the single ProviderMapperFactory, created when this class is first initialized.
 */
package net.taldatix.core.data.repository.api.module.provider;

abstract class ProviderMapperHolder {
    static final ProviderMapperFactory instance = new ProviderMapperFactory();
}
