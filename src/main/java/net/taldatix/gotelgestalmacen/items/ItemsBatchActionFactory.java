/*
 * Dagger-style factory for ItemsBatchAction. get() takes one value from each of the three
 * providers and hands them to newInstance, which calls the constructor. create wraps the providers
 * in a new factory.
 */
package net.taldatix.gotelgestalmacen.items;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;

public final class ItemsBatchActionFactory implements Factory<ItemsBatchAction> {

	private final Provider<Scheduler> schedulerProvider;
	/**
	 * This scheduler becomes the observeScheduler argument of the action.
	 */
	private final Provider<Scheduler> mainThreadProvider;
	private final Provider<RestockArticleProvider> repositoryProvider;

	public ItemsBatchActionFactory(
			Provider<Scheduler> schedulerProvider,
			Provider<Scheduler> mainThreadProvider,
			Provider<RestockArticleProvider> repositoryProvider) {
		this.schedulerProvider = schedulerProvider;
		this.mainThreadProvider = mainThreadProvider;
		this.repositoryProvider = repositoryProvider;
	}

	/**
	 * Builds a new action on every call. The action keeps its article list as state, so each
	 * result starts with no articles set until showArticles is called on it.
	 */
	@Override
	public ItemsBatchAction get() {
		return newInstance(
				schedulerProvider.get(),
				mainThreadProvider.get(),
				repositoryProvider.get());
	}

	public static ItemsBatchActionFactory create(
			Provider<Scheduler> schedulerProvider,
			Provider<Scheduler> mainThreadProvider,
			Provider<RestockArticleProvider> repositoryProvider) {
		return new ItemsBatchActionFactory(schedulerProvider, mainThreadProvider, repositoryProvider);
	}

	public static ItemsBatchAction newInstance(Scheduler scheduler, Scheduler observeScheduler, RestockArticleProvider repository) {
		return new ItemsBatchAction(scheduler, observeScheduler, repository);
	}
}
