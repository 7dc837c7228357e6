/*
 * A dagger Factory for RestockArticleHistoryRepository. It keeps one Provider for each of the four
 * constructor dependencies. On every get it draws a value from each and builds a new repository.
 * It carries no session store, matching the history repository's constructor. create and
 * newInstance are static shortcuts, one for the factory and one for a repository built from ready
 * values.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import javax.inject.Provider;

import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import dagger.internal.Factory;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;

public final class RestockArticleHistoryRepositoryFactory implements Factory<RestockArticleHistoryRepository>{
	/**
	 * The four providers mirror the repository constructor's parameters in order. Adding a
	 * dependency means a new field here, a constructor argument and matching changes in create,
	 * newInstance and get.
	 */
	private final Provider<InventoryApi> apiProvider;

	private final Provider<RestockArticleHistoryConverter> converterProvider;

	private final Provider<SessionManager> dataSourceProvider;

	private final Provider<ConnectivityChecker> executorProvider;

	public RestockArticleHistoryRepositoryFactory(Provider<InventoryApi> apiProvider, Provider<RestockArticleHistoryConverter> converterProvider, Provider<SessionManager> dataSourceProvider, Provider<ConnectivityChecker> executorProvider){
		this.apiProvider = apiProvider;
		this.converterProvider = converterProvider;
		this.dataSourceProvider = dataSourceProvider;
		this.executorProvider = executorProvider;
	}

	public static RestockArticleHistoryRepositoryFactory create(Provider<InventoryApi> apiProvider, Provider<RestockArticleHistoryConverter> converterProvider, Provider<SessionManager> dataSourceProvider, Provider<ConnectivityChecker> executorProvider){
		return new RestockArticleHistoryRepositoryFactory(apiProvider, converterProvider, dataSourceProvider, executorProvider);
	}

	public static RestockArticleHistoryRepository newInstance(InventoryApi api, RestockArticleHistoryConverter converter, SessionManager dataSource, ConnectivityChecker executor){
		return new RestockArticleHistoryRepository(api, converter, dataSource, executor);
	}

	@Override
	public RestockArticleHistoryRepository get(){
		// Every get asks each provider again. A converter provider backed by
		// RestockArticleHistoryConverterFactory therefore gives each repository its own converter.
		return newInstance(apiProvider.get(), converterProvider.get(), dataSourceProvider.get(), executorProvider.get());
	}
}
