/*
 * Holds the shared factory, which the JVM creates on first access to INSTANCE.
 */
package net.taldatix.core.data.repository.local.module.filter;

abstract class FilterMapperFactoryHolder {
    static final FilterMapperFactory INSTANCE = new FilterMapperFactory();
}
