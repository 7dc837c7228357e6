/*
 * Dagger-style factory for StatusUpdateAction. get() reads the schedulers and the history
 * repository from their providers and forwards them to newInstance, which calls the constructor.
 * create wraps the three providers in a new factory.
 */
package net.taldatix.gotelgestalmacen.status;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

public final class StatusUpdateActionFactory implements Factory<StatusUpdateAction> {

	private final Provider<Scheduler> schedulerProvider;
	/**
	 * Supplies the scheduler that is used as observeScheduler.
	 */
	private final Provider<Scheduler> mainThreadProvider;
	private final Provider<RestockHistoryRepository> repositoryProvider;

	public StatusUpdateActionFactory(
			Provider<Scheduler> schedulerProvider,
			Provider<Scheduler> mainThreadProvider,
			Provider<RestockHistoryRepository> repositoryProvider) {
		this.schedulerProvider = schedulerProvider;
		this.mainThreadProvider = mainThreadProvider;
		this.repositoryProvider = repositoryProvider;
	}

	/**
	 * Every call builds a new action, so its stored status is not shared between callers.
	 */
	@Override
	public StatusUpdateAction get() {
		return newInstance(
				schedulerProvider.get(),
				mainThreadProvider.get(),
				repositoryProvider.get());
	}

	public static StatusUpdateActionFactory create(
			Provider<Scheduler> schedulerProvider,
			Provider<Scheduler> mainThreadProvider,
			Provider<RestockHistoryRepository> repositoryProvider) {
		return new StatusUpdateActionFactory(schedulerProvider, mainThreadProvider, repositoryProvider);
	}

	/**
	 * Can be called directly with concrete values. Both Scheduler arguments share a type, so the
	 * compiler does not check their order.
	 */
	public static StatusUpdateAction newInstance(Scheduler scheduler, Scheduler observeScheduler,
			RestockHistoryRepository repository) {
		return new StatusUpdateAction(scheduler, observeScheduler, repository);
	}
}
