/*
 * Supplies ReasonIncompleteMapperAdapter instances for Dagger, with the factory itself a lazily
 * created singleton held by ReasonIncompleteFactoryHolder.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link ReasonIncompleteMapperAdapter}.
 */
public final class ReasonIncompleteMapperAdapterFactory implements Factory<ReasonIncompleteMapperAdapter> {

    public static ReasonIncompleteMapperAdapterFactory getInstance() {
        return ReasonIncompleteFactoryHolder.instance;
    }

    public static ReasonIncompleteMapperAdapter createMapper() {
        return new ReasonIncompleteMapperAdapter();
    }

    /**
     * Builds a new adapter on each call rather than caching one.
     */
    @Override
    public ReasonIncompleteMapperAdapter get() {
        return createMapper();
    }
}
