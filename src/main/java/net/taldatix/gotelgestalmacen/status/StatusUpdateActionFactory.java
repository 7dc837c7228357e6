package net.taldatix.gotelgestalmacen.status;

import d.a.a.b.m;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

public final class StatusUpdateActionFactory implements Factory<StatusUpdateAction> {

	private final Provider<m> schedulerProvider;
	private final Provider<m> mainThreadProvider;
	private final Provider<RestockHistoryRepository> repositoryProvider;

	public StatusUpdateActionFactory(
			Provider<m> schedulerProvider,
			Provider<m> mainThreadProvider,
			Provider<RestockHistoryRepository> repositoryProvider) {
		this.schedulerProvider = schedulerProvider;
		this.mainThreadProvider = mainThreadProvider;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public StatusUpdateAction get() {
		return newInstance(
				schedulerProvider.get(),
				mainThreadProvider.get(),
				repositoryProvider.get());
	}

	public static StatusUpdateActionFactory create(
			Provider<m> schedulerProvider,
			Provider<m> mainThreadProvider,
			Provider<RestockHistoryRepository> repositoryProvider) {
		return new StatusUpdateActionFactory(schedulerProvider, mainThreadProvider, repositoryProvider);
	}

	public static StatusUpdateAction newInstance(m scheduler, m observeScheduler,
			RestockHistoryRepository repository) {
		return new StatusUpdateAction(scheduler, observeScheduler, repository);
	}
}
