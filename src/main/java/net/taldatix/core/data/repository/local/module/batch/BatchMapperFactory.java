/*
 * Dagger factory for BatchMapper. get builds a fresh stateless mapper on every call, and
 * getInstance returns the one factory held in BatchMapperHolder.
 */
package net.taldatix.core.data.repository.local.module.batch;

import dagger.internal.Factory;

public final class BatchMapperFactory implements Factory<BatchMapper> {

    public static BatchMapperFactory getInstance() {
        return BatchMapperHolder.instance;
    }

    public static BatchMapper create() {
        return new BatchMapper();
    }

    @Override
    public final BatchMapper get() {
        return create();
    }

}
