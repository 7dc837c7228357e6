/*
 * Holds the single shared DefaultOptionsMapperFactory, created when this class is first
 * initialized.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

abstract class DefaultOptionsFactoryHolder {
    static final DefaultOptionsMapperFactory INSTANCE=new DefaultOptionsMapperFactory();
}
