/*
 * Dagger-style factory for SyncOptionsHandler. get() reads both providers and forwards their
 * values to newInstance, which calls the constructor. create builds the factory from the two
 * providers. Nothing is cached, so each get() yields a new handler.
 */
package net.taldatix.gotelgestalmacen.documents.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;
import net.taldatix.gotelgestalmacen.document.home.HomeProvider;

public final class SyncOptionsHandlerFactory implements Factory<SyncOptionsHandler> {

	private final Provider<HomeProvider> optionsProvider;
	private final Provider<RestockHistoryHolder> syncOptionsStoreProvider;

	public SyncOptionsHandlerFactory(
			Provider<HomeProvider> optionsProvider,
			Provider<RestockHistoryHolder> syncOptionsStoreProvider) {
		this.optionsProvider = optionsProvider;
		this.syncOptionsStoreProvider = syncOptionsStoreProvider;
	}

	@Override
	public SyncOptionsHandler get() {
		return newInstance(
				optionsProvider.get(),
				syncOptionsStoreProvider.get());
	}

	public static SyncOptionsHandlerFactory create(
			Provider<HomeProvider> optionsProvider,
			Provider<RestockHistoryHolder> syncOptionsStoreProvider) {
		return new SyncOptionsHandlerFactory(optionsProvider, syncOptionsStoreProvider);
	}

	/**
	 * Takes HomeProvider first and the holder second, matching the handler's constructor. Callers
	 * can use it to build a handler without providers.
	 */
	public static SyncOptionsHandler newInstance(HomeProvider options, RestockHistoryHolder syncOptionsStore) {
		return new SyncOptionsHandler(options, syncOptionsStore);
	}
}
