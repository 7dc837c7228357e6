/*
 * A Dagger Factory that builds HomeMenuProvider from injected providers. Each call to get() asks
 * both Providers for a RestockHistoryHolder and a TextResolver and passes them to newInstance, so
 * every get() returns a new HomeMenuProvider. create wraps the two providers, while newInstance
 * builds directly from concrete dependencies without going through any Provider.
 */
package net.taldatix.gotelgestalmacen.presenter.menu;

import app.resources2.TextResolver;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;

public final class HomeMenuProviderFactory implements Factory<HomeMenuProvider> {

	private final Provider<RestockHistoryHolder> repositoryProvider;

	private final Provider<TextResolver> resourcesProvider;

	public HomeMenuProviderFactory(Provider<RestockHistoryHolder> repositoryProvider, Provider<TextResolver> resourcesProvider) {
		this.repositoryProvider = repositoryProvider;
		this.resourcesProvider = resourcesProvider;
	}

	public static HomeMenuProviderFactory create(Provider<RestockHistoryHolder> repositoryProvider, Provider<TextResolver> resourcesProvider) {
		return new HomeMenuProviderFactory(repositoryProvider, resourcesProvider);
	}

	public static HomeMenuProvider newInstance(RestockHistoryHolder repository, TextResolver resources) {
		return new HomeMenuProvider(repository, resources);
	}

	@Override
	public HomeMenuProvider get() {
		return newInstance(repositoryProvider.get(), resourcesProvider.get());
	}
}
