/*
 * Holds the shared PackMapperRMFactory, created on first access to the field.
 */
package net.taldatix.core.data.repository.local.module.pack;

abstract class PackMapperRMFactoryHolder {
    static final PackMapperRMFactory factory = new PackMapperRMFactory();
}
