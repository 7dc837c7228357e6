/*
 * Dagger factory for LocationArticleRepository. It keeps one Provider per dependency, and each get
 * resolves all four and builds a new repository through newInstance. create wraps providers into a
 * factory without resolving them. newInstance builds the repository directly from resolved
 * objects, in the constructor's order: client, converter, session manager, connectivity checker.
 */
package net.taldatix.core.data.repository.api.module.locationarticle;

import javax.inject.Provider;

import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import dagger.internal.Factory;
import net.taldatix.core.data.repository.api.ApiService;

public final
class LocationArticleRepositoryFactory implements Factory<LocationArticleRepository> {

	private final Provider<ApiService> apiClient;

	private final Provider<LocationArticleConverter> mapper;

	private final Provider<SessionManager> sessionProvider;

	private final Provider<ConnectivityChecker> deviceProvider;

	public
	LocationArticleRepositoryFactory(Provider<ApiService> apiClient,
	                                 Provider<LocationArticleConverter> mapper,
	                                 Provider<SessionManager> sessionProvider,
	                                 Provider<ConnectivityChecker> sessionContext) {

		this.apiClient = apiClient;
		this.mapper = mapper;
		this.sessionProvider = sessionProvider;
		// The connectivity checker arrives as sessionContext but is stored as deviceProvider.
		this.deviceProvider = sessionContext;
	}

	@Override
	public
	LocationArticleRepository get() {
		// Every get resolves all four providers again, so a repository is never shared between
		// calls.
		return newInstance(apiClient.get(), mapper.get(), sessionProvider.get(), deviceProvider.get());
	}

	public static
	LocationArticleRepositoryFactory create(Provider<ApiService> apiClient,
	                                        Provider<LocationArticleConverter> modelConverter,
	                                        Provider<SessionManager> sessionProvider,
	                                        Provider<ConnectivityChecker> sessionContext) {

		// Only wraps the providers; nothing is obtained until get is called.
		return new LocationArticleRepositoryFactory(apiClient, modelConverter, sessionProvider, sessionContext);
	}

	public static
	LocationArticleRepository newInstance(ApiService apiClient, LocationArticleConverter mapper,
	                                      SessionManager sessionProvider,
	                                      ConnectivityChecker sessionContext) {

		// Lets callers build the repository directly from objects that are already resolved,
		// bypassing the providers.
		return new LocationArticleRepository(apiClient, mapper, sessionProvider, sessionContext);
	}
}
