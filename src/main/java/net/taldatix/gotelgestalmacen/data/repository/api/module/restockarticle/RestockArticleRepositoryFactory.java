/*
 * A dagger Factory for RestockArticleRepository. It stores one Provider for each constructor
 * dependency. On each get it draws a value from every provider and builds a new repository. create
 * and newInstance are static shortcuts: one builds the factory, the other builds a repository from
 * ready values.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

import javax.inject.Provider;

import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import dagger.internal.Factory;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;

public final class RestockArticleRepositoryFactory implements Factory<RestockArticleRepository>{
	/**
	 * The five providers mirror the repository constructor's parameters in order. A new dependency
	 * needs a field here, a constructor argument and matching changes in create, newInstance and
	 * get.
	 */
	private final Provider<InventoryApi> apiProvider;

	private final Provider<RestockArticleConverter> converterProvider;

	private final Provider<SessionManager> dataSourceProvider;

	private final Provider<ConnectivityChecker> executorProvider;

	private final Provider<SessionStore> filterProvider;

	public RestockArticleRepositoryFactory(Provider<InventoryApi> apiProvider, Provider<RestockArticleConverter> converterProvider, Provider<SessionManager> dataSourceProvider, Provider<ConnectivityChecker> executorProvider, Provider<SessionStore> filterProvider){
		this.apiProvider = apiProvider;
		this.converterProvider = converterProvider;
		this.dataSourceProvider = dataSourceProvider;
		this.executorProvider = executorProvider;
		this.filterProvider = filterProvider;
	}

	public static RestockArticleRepositoryFactory create(Provider<InventoryApi> apiProvider, Provider<RestockArticleConverter> converterProvider, Provider<SessionManager> dataSourceProvider, Provider<ConnectivityChecker> executorProvider, Provider<SessionStore> filterProvider){
		return new RestockArticleRepositoryFactory(apiProvider, converterProvider, dataSourceProvider, executorProvider, filterProvider);
	}

	public static RestockArticleRepository newInstance(InventoryApi api, RestockArticleConverter converter, SessionManager dataSource, ConnectivityChecker executor, SessionStore filter){
		return new RestockArticleRepository(api, converter, dataSource, executor, filter);
	}

	@Override
	public RestockArticleRepository get(){
		// Each get asks every provider again, so whether dependencies are shared is decided by the
		// providers. A converter provider backed by RestockArticleConverterFactory gives each
		// repository its own converter.
		return newInstance(apiProvider.get(), converterProvider.get(), dataSourceProvider.get(), executorProvider.get(), filterProvider.get());
	}
}
