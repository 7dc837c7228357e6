/*
 * Dagger factory that builds ReasonIncompleteApiRepository from five providers. create wraps the
 * providers, and newInstance calls the constructor with ready values. get combines the two by
 * asking every provider for a value on each call.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;

public final class ReasonIncompleteApiRepositoryFactory implements Factory<ReasonIncompleteApiRepository> {
	/**
	 * Providers are held unresolved; nothing is fetched from them until get() is called.
	 */
	private final Provider<InventoryApi> service;

	private final Provider<ReasonIncompleteModelMapper> model;

	private final Provider<SessionManager> session;

	private final Provider<ConnectivityChecker> networkChecker;

	private final Provider<SessionStore> sessionStore;

	public ReasonIncompleteApiRepositoryFactory(Provider<InventoryApi> service, Provider<ReasonIncompleteModelMapper> model,
			Provider<SessionManager> session, Provider<ConnectivityChecker> networkChecker, Provider<SessionStore> sessionStore) {
		this.service = service;
		this.model = model;
		this.session = session;
		this.networkChecker = networkChecker;
		this.sessionStore = sessionStore;
	}

	/**
	 * Only stores the providers; no dependency is resolved here.
	 */
	public static ReasonIncompleteApiRepositoryFactory create(Provider<InventoryApi> service,
			Provider<ReasonIncompleteModelMapper> model, Provider<SessionManager> session,
			Provider<ConnectivityChecker> networkChecker, Provider<SessionStore> sessionStore) {
		return new ReasonIncompleteApiRepositoryFactory(service, model, session, networkChecker, sessionStore);
	}

	public static ReasonIncompleteApiRepository newInstance(InventoryApi service, ReasonIncompleteModelMapper model,
			SessionManager session, ConnectivityChecker networkChecker, SessionStore sessionStore) {
		return new ReasonIncompleteApiRepository(service, model, session, networkChecker, sessionStore);
	}

	@Override
	public ReasonIncompleteApiRepository get() {
		// Each call builds a new repository from fresh provider lookups, passing arguments in the
		// constructor's parameter order.
		return newInstance(this.service.get(), this.model.get(), this.session.get(), this.networkChecker.get(), this.sessionStore.get());
	}
}
