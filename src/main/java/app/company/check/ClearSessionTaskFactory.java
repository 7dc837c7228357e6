/*
 * Supplies ClearSessionTask instances for dependency injection by holding one Provider per
 * constructor argument and resolving them all whenever a task is requested. create builds the
 * factory from the providers, newInstance builds a task directly from already resolved values, and
 * get joins the two by pulling a value from each provider and passing them to newInstance. The
 * factory keeps no other state.
 */
package app.company.check;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import login.LoginRepository;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

public final class ClearSessionTaskFactory implements Factory<ClearSessionTask> {
	private final Provider<Scheduler> subscribeScheduler;
	private final Provider<Scheduler> observeScheduler;
	/**
	 * The two LoginRepository providers have the same type and are passed on in this order, so
	 * swapping them would compile but swap the userCache and companyCache roles inside the task.
	 */
	private final Provider<LoginRepository> userCache;
	private final Provider<LoginRepository> companyCache;
	private final Provider<SessionManager> settings;
	private final Provider<SessionStore> permissionCache;
	private final Provider<Preferences> sessionCache;

	public ClearSessionTaskFactory(Provider<Scheduler> subscribeScheduler,
	                               Provider<Scheduler> observeScheduler,
	                               Provider<LoginRepository> userCache,
	                               Provider<LoginRepository> companyCache,
	                               Provider<SessionManager> settings,
	                               Provider<SessionStore> permissionCache,
	                               Provider<Preferences> sessionCache) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.userCache = userCache;
		this.companyCache = companyCache;
		this.settings = settings;
		this.permissionCache = permissionCache;
		this.sessionCache = sessionCache;
	}

	public static ClearSessionTaskFactory create(Provider<Scheduler> subscribeScheduler,
	                                             Provider<Scheduler> observeScheduler,
	                                             Provider<LoginRepository> userCache,
	                                             Provider<LoginRepository> companyCache,
	                                             Provider<SessionManager> settings,
	                                             Provider<SessionStore> permissionCache,
	                                             Provider<Preferences> sessionCache) {
		return new ClearSessionTaskFactory(subscribeScheduler,
				observeScheduler,
				userCache,
				companyCache,
				settings,
				permissionCache,
				sessionCache);
	}

	/**
	 * Calls the constructor on each invocation, so every call returns a distinct task; the
	 * argument order must match the ClearSessionTask constructor exactly because both schedulers
	 * and both repositories share a type.
	 */
	public static ClearSessionTask newInstance(Scheduler subscribeScheduler,
	                                           Scheduler observeScheduler,
	                                           LoginRepository userCache,
	                                           LoginRepository companyCache,
	                                           SessionManager settings,
	                                           SessionStore permissionCache,
	                                           Preferences sessionCache) {
		return new ClearSessionTask(subscribeScheduler,
				observeScheduler,
				userCache,
				companyCache,
				settings,
				permissionCache,
				sessionCache);
	}

	/**
	 * Resolves each of the seven providers once per call, in field order, and hands the values to
	 * newInstance; whether two calls share dependency objects depends on what the providers
	 * return.
	 */
	@Override
	public ClearSessionTask get() {
		return newInstance(subscribeScheduler.get(),
				observeScheduler.get(),
				userCache.get(),
				companyCache.get(),
				settings.get(),
				permissionCache.get(),
				sessionCache.get());
	}
}
