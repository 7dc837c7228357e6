/*
 * Dagger factory for HomeViewModel. create() wraps four providers, and get() asks each provider
 * for an instance on every call and passes them, in constructor order, to newInstance(), which
 * builds a new view model. So each get() returns a fresh HomeViewModel whose dependencies are
 * whatever the providers hand out at that moment. newInstance() can also be called directly with
 * ready objects.
 */
package net.taldatix.core.view.module.menu.fragment.home;

import javax.inject.Provider;

import dagger.internal.Factory;

import task.filter.TaskFilter;
import task.filter.TaskSource;
import app.session2.Preferences;
import app.resources2.TextResolver;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {

	private final Provider<Preferences> repositoryProvider;
	private final Provider<TextResolver> resourcesProvider;
	private final Provider<TaskFilter> accessProvider;
	private final Provider<TaskSource> syncProvider;

	public HomeViewModelFactory(Provider<Preferences> repositoryProvider,
								Provider<TextResolver> resourcesProvider,
								Provider<TaskFilter> accessProvider,
								Provider<TaskSource> syncProvider) {
		this.repositoryProvider = repositoryProvider;
		this.resourcesProvider = resourcesProvider;
		this.accessProvider = accessProvider;
		this.syncProvider = syncProvider;
	}

	public static HomeViewModelFactory create(
			Provider<Preferences> repositoryProvider,
			Provider<TextResolver> resourcesProvider,
			Provider<TaskFilter> accessProvider,
			Provider<TaskSource> syncProvider) {
		return new HomeViewModelFactory(
				repositoryProvider, resourcesProvider, accessProvider,
				syncProvider);
	}

	public static HomeViewModel newInstance(Preferences repository,
											TextResolver resources,
											TaskFilter access,
											TaskSource sync) {
		return new HomeViewModel(repository, resources, access, sync);
	}

	@Override
	public HomeViewModel get() {
		// The argument order must match HomeViewModel's constructor, since two of the values could
		// be swapped only if their types matched.
		return newInstance(
				repositoryProvider.get(), resourcesProvider.get(),
				accessProvider.get(), syncProvider.get());
	}
}
