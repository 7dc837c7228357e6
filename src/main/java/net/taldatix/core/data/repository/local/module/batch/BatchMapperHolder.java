/*
 * Holds the single BatchMapperFactory that getInstance returns; it is created when this class
 * initializes.
 */
package net.taldatix.core.data.repository.local.module.batch;

abstract class BatchMapperHolder {
    static final BatchMapperFactory instance = new BatchMapperFactory();
}
