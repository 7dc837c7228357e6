/*
 * Builds DocumentPreparer objects for injection. create stores six providers, and each get call
 * takes one value from every provider and hands them to newInstance, which passes them in the same
 * order to the DocumentPreparer constructor. The two Scheduler providers go first, as subscribe
 * and observe schedulers, then the two DocumentRepository providers, the second of which becomes
 * the preparer's status validator.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import app.resources2.ConnectivityChecker;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public final class DocumentPreparerFactory implements Factory<DocumentPreparer> {
    /**
     * Its Scheduler becomes the preparer's subscribe scheduler, because it is the first argument
     * handed to the constructor.
     */
    private final Provider<Scheduler> documentProvider;
    /**
     * Its Scheduler becomes the observe scheduler, the second constructor argument.
     */
    private final Provider<Scheduler> repositoryProvider;
    private final Provider<DocumentRepository> documentRepositoryProvider;
    /**
     * Becomes statusValidator, whose startPreparation decides the preparation result. It has the
     * same type as documentRepositoryProvider, so swapping the two still compiles but swaps which
     * repository saves the document and which one validates it.
     */
    private final Provider<DocumentRepository> otherRepositoryProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<DocumentFlagObserver> preparationServiceProvider;

    public DocumentPreparerFactory(Provider<Scheduler> documentProvider, Provider<Scheduler> repositoryProvider, Provider<DocumentRepository> documentRepositoryProvider, Provider<DocumentRepository> otherRepositoryProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<DocumentFlagObserver> preparationServiceProvider) {
        this.documentProvider = documentProvider;
        this.repositoryProvider = repositoryProvider;
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.otherRepositoryProvider = otherRepositoryProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.preparationServiceProvider = preparationServiceProvider;
    }

    public static DocumentPreparerFactory create(Provider<Scheduler> documentProvider, Provider<Scheduler> repositoryProvider, Provider<DocumentRepository> documentRepositoryProvider, Provider<DocumentRepository> otherRepositoryProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<DocumentFlagObserver> preparationServiceProvider) {
        return new DocumentPreparerFactory(documentProvider, repositoryProvider, documentRepositoryProvider, otherRepositoryProvider, connectivityCheckerProvider, preparationServiceProvider);
    }

    /**
     * Arguments are positional, so they must keep the constructor's order: two schedulers, two
     * repositories, then the connectivity checker and the flag observer.
     */
    public static DocumentPreparer newInstance(Scheduler documentProvider, Scheduler repositoryProvider, DocumentRepository documentRepositoryProvider, DocumentRepository otherRepositoryProvider, ConnectivityChecker connectivityCheckerProvider, DocumentFlagObserver preparationServiceProvider) {
        return new DocumentPreparer(documentProvider, repositoryProvider, documentRepositoryProvider, otherRepositoryProvider, connectivityCheckerProvider, preparationServiceProvider);
    }

    @Override
    public DocumentPreparer get() {
        // Builds a separate preparer on each call. The document set through onDocumentChanged
        // belongs to that instance only and must be set before its asObservable is subscribed.
        return newInstance(documentProvider.get(), repositoryProvider.get(), documentRepositoryProvider.get(), otherRepositoryProvider.get(), connectivityCheckerProvider.get(), preparationServiceProvider.get());
    }
}
