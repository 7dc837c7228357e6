package app.company.check;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import login.LoginRepository;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

public final class ClearSessionTaskFactory implements e_2<ClearSessionTask> {
	private final a_2<m> subscribeScheduler;
	private final a_2<m> observeScheduler;
	private final a_2<LoginRepository> userCache;
	private final a_2<LoginRepository> companyCache;
	private final a_2<SessionManager> settings;
	private final a_2<SessionStore> permissionCache;
	private final a_2<Preferences> sessionCache;

	public ClearSessionTaskFactory(a_2<m> subscribeScheduler,
	                               a_2<m> observeScheduler,
	                               a_2<LoginRepository> userCache,
	                               a_2<LoginRepository> companyCache,
	                               a_2<SessionManager> settings,
	                               a_2<SessionStore> permissionCache,
	                               a_2<Preferences> sessionCache) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.userCache = userCache;
		this.companyCache = companyCache;
		this.settings = settings;
		this.permissionCache = permissionCache;
		this.sessionCache = sessionCache;
	}

	public static ClearSessionTaskFactory create(a_2<m> subscribeScheduler,
	                                             a_2<m> observeScheduler,
	                                             a_2<LoginRepository> userCache,
	                                             a_2<LoginRepository> companyCache,
	                                             a_2<SessionManager> settings,
	                                             a_2<SessionStore> permissionCache,
	                                             a_2<Preferences> sessionCache) {
		return new ClearSessionTaskFactory(subscribeScheduler,
				observeScheduler,
				userCache,
				companyCache,
				settings,
				permissionCache,
				sessionCache);
	}

	public static ClearSessionTask newInstance(m subscribeScheduler,
	                                           m observeScheduler,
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
