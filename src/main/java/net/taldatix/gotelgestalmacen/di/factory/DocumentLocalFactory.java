/*
 * Produces the domain DocumentRepository from the local-storage DocumentRepository. It holds a
 * RepositoryModule instance whose bindDocumentRepository is called before the value is
 * null-checked and cast. Unlike the API factories, construction needs both the module and the
 * provider, and create just forwards them to the constructor.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

public final class DocumentLocalFactory implements dagger.internal.Factory<net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository> {
    /**
     * Module instance handed to provideDocument on every get(), because its bind method is called
     * on an instance rather than statically.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.document.DocumentRepository> provider;

    public DocumentLocalFactory(RepositoryModule module, Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.document.DocumentRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository get() {
        return provideDocument(module, provider.get());
    }

    public static DocumentLocalFactory create(RepositoryModule module, Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.document.DocumentRepository> provider) {
        return new DocumentLocalFactory(module, provider);
    }

    public static net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository provideDocument(RepositoryModule instance, net.taldatix.gotelgestalmacen.data.repository.local.module.document.DocumentRepository repository) {
        // Its return value is ignored, and the argument itself is what gets checked and returned.
        instance.bindDocumentRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository) repository;
    }
}
