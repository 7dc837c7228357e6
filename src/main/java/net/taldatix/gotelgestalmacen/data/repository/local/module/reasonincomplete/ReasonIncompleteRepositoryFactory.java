/*
 * Dagger factory that builds a ReasonIncompleteRepository from an adapter obtained through an
 * injected Provider.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ReasonIncompleteRepository}.
 */
public final class ReasonIncompleteRepositoryFactory implements Factory<ReasonIncompleteRepository> {

    /**
     * The provider is held rather than resolved once, so each get pulls an adapter from it anew.
     */
    private final Provider<ReasonIncompleteMapperAdapter> mapperProvider;

    public ReasonIncompleteRepositoryFactory(Provider<ReasonIncompleteMapperAdapter> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static ReasonIncompleteRepositoryFactory create(Provider<ReasonIncompleteMapperAdapter> mapper) {
        return new ReasonIncompleteRepositoryFactory(mapper);
    }

    /**
     * Static path that skips the provider and wraps an adapter the caller supplies.
     */
    public static ReasonIncompleteRepository newInstance(ReasonIncompleteMapperAdapter mapper) {
        return new ReasonIncompleteRepository(mapper);
    }

    /**
     * Each call yields a new repository.
     */
    @Override
    public ReasonIncompleteRepository get() {
        return newInstance(this.mapperProvider.get());
    }

}
