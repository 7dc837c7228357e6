/*
 * Builds DocumentLoader objects for injection. create stores two Scheduler providers and a
 * ReasonIncompleteRepository provider. get resolves all three and passes them through newInstance
 * to the DocumentLoader constructor, which hands them to AbstractPagedSource.
 */
package net.taldatix.gotelgestalmacen.interactor.document.reason;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;

public final class DocumentLoaderFactory implements Factory<DocumentLoader> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    /**
     * Supplies the repository the loader pages from. It is the third constructor argument, after
     * the subscribe and observe schedulers.
     */
    private final Provider<ReasonIncompleteRepository> reasonIncompleteRepositoryProvider;

    public DocumentLoaderFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ReasonIncompleteRepository> reasonIncompleteRepositoryProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.reasonIncompleteRepositoryProvider = reasonIncompleteRepositoryProvider;
    }

    public static DocumentLoaderFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<ReasonIncompleteRepository> reasonIncompleteRepositoryProvider) {
        return new DocumentLoaderFactory(subscribeSchedulerProvider, observeSchedulerProvider, reasonIncompleteRepositoryProvider);
    }

    /**
     * Static path that skips providers, for callers that already hold the three values.
     */
    public static DocumentLoader newInstance(Scheduler subscribeSchedulerProvider, Scheduler observeSchedulerProvider, ReasonIncompleteRepository reasonIncompleteRepositoryProvider) {
        return new DocumentLoader(subscribeSchedulerProvider, observeSchedulerProvider, reasonIncompleteRepositoryProvider);
    }

    @Override
    public DocumentLoader get() {
        // Each call resolves the providers again and builds a new loader.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), reasonIncompleteRepositoryProvider.get());
    }
}
