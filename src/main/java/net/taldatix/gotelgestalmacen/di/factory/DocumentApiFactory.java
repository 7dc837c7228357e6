/*
 * Produces the domain DocumentRepository by fetching the API-layer DocumentRepository from the
 * injected provider, routing it through ApiModule.bindDocumentRepository, null-checking it and
 * casting it to the domain type. The two types share a simple name, so both are written fully
 * qualified.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

public final class DocumentApiFactory implements dagger.internal.Factory<net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository> {
    private final Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.document.DocumentRepository> provider;

    public DocumentApiFactory(Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.document.DocumentRepository> provider) {
        this.provider = provider;
    }

    @Override
    public net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository get() {
        // Each call pulls from the provider again, so any reuse depends on how that provider is
        // scoped.
        return provideDocument(provider.get());
    }

    public static DocumentApiFactory create(Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.document.DocumentRepository> provider) {
        return new DocumentApiFactory(provider);
    }

    public static net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository provideDocument(net.taldatix.gotelgestalmacen.data.repository.api.module.document.DocumentRepository repository) {
        ApiModule.bindDocumentRepository(repository);
        // A null repository throws NullPointerException here with this message.
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository) repository;
    }
}
