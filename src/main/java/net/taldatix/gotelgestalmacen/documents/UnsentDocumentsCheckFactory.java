/*
 * Dagger-style factory that builds UnsentDocumentsCheck objects from five providers. get() pulls
 * one value from each provider and passes them, in constructor order, to newInstance. create wraps
 * the providers in a new factory, and newInstance lets callers pass values directly without
 * providers.
 */
package net.taldatix.gotelgestalmacen.documents;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import contact.Location;

import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public final class UnsentDocumentsCheckFactory implements Factory<UnsentDocumentsCheck> {

	private final Provider<Scheduler> schedulerProvider;
	/**
	 * This scheduler is passed on as the observeScheduler argument.
	 */
	private final Provider<Scheduler> mainThreadProvider;
	private final Provider<DocumentRepository> documentsProvider;
	private final Provider<Location> draftsProvider;
	private final Provider<RestockHistoryRepository> syncOptionsProvider;

	public UnsentDocumentsCheckFactory(
			Provider<Scheduler> schedulerProvider,
			Provider<Scheduler> mainThreadProvider,
			Provider<DocumentRepository> documentsProvider,
			Provider<Location> draftsProvider,
			Provider<RestockHistoryRepository> syncOptionsProvider) {
		this.schedulerProvider = schedulerProvider;
		this.mainThreadProvider = mainThreadProvider;
		this.documentsProvider = documentsProvider;
		this.draftsProvider = draftsProvider;
		this.syncOptionsProvider = syncOptionsProvider;
	}

	/**
	 * The factory caches nothing: each call asks all five providers again and constructs a new
	 * check.
	 */
	@Override
	public UnsentDocumentsCheck get() {
		return newInstance(
				schedulerProvider.get(),
				mainThreadProvider.get(),
				documentsProvider.get(),
				draftsProvider.get(),
				syncOptionsProvider.get());
	}

	public static UnsentDocumentsCheckFactory create(
			Provider<Scheduler> schedulerProvider,
			Provider<Scheduler> mainThreadProvider,
			Provider<DocumentRepository> documentsProvider,
			Provider<Location> draftsProvider,
			Provider<RestockHistoryRepository> syncOptionsProvider) {
		return new UnsentDocumentsCheckFactory(schedulerProvider, mainThreadProvider, documentsProvider, draftsProvider, syncOptionsProvider);
	}

	/**
	 * Argument order must match the UnsentDocumentsCheck constructor. The two Scheduler parameters
	 * share a type, so swapping them still compiles.
	 */
	public static UnsentDocumentsCheck newInstance(Scheduler scheduler, Scheduler observeScheduler, DocumentRepository documents, Location drafts,
			RestockHistoryRepository syncOptions) {
		return new UnsentDocumentsCheck(scheduler, observeScheduler, documents, drafts, syncOptions);
	}

}
