/*
 * Keeps the single RateMapperFactory, which the JVM creates when this class is first initialised.
 */
package net.taldatix.core.data.repository.local.module.rate;

abstract class RateMapperHolder {
    static final RateMapperFactory instance = new RateMapperFactory();
}
