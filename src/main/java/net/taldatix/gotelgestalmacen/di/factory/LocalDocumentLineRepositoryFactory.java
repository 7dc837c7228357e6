/*
 * Supplies a DocumentLineSet: on every get() it takes a DocumentLineRepository from the provider
 * and passes it with the held RepositoryModule to provideDocumentLineRepository, which returns the
 * module's bind result.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.taldatix.gotelgestalmacen.document.line.DocumentLineSet;
import net.taldatix.gotelgestalmacen.data.repository.local.module.documentline.DocumentLineRepository;

public final class LocalDocumentLineRepositoryFactory implements Factory<DocumentLineSet> {
    private final Provider<DocumentLineRepository> documentLineProvider;
    /**
     * Set once in the constructor; bindDocumentLineRepository is an instance method, so a module
     * object is needed for each call.
     */
    private final RepositoryModule module;

    public LocalDocumentLineRepositoryFactory(RepositoryModule repositoryModule, Provider<DocumentLineRepository> provider) {
        this.module = repositoryModule;
        this.documentLineProvider = provider;
    }

    public static LocalDocumentLineRepositoryFactory create(RepositoryModule repositoryModule, Provider<DocumentLineRepository> provider) {
        return new LocalDocumentLineRepositoryFactory(repositoryModule, provider);
    }

    public static DocumentLineSet provideDocumentLineRepository(RepositoryModule repositoryModule, DocumentLineRepository documentLineRepository) {
        // Throws NullPointerException with the message shown when the bind result is null, which
        // happens only if the provider supplies null.
        return (DocumentLineSet) Preconditions.checkNotNull(repositoryModule.bindDocumentLineRepository(documentLineRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DocumentLineSet get() {
        return provideDocumentLineRepository(this.module, this.documentLineProvider.get());
    }
}
