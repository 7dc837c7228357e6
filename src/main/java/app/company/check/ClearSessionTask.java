package app.company.check;

import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import login.LoginRepository;
import login.LogoutAction;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

public class ClearSessionTask extends AbstractRequestSource<Boolean> implements LogoutAction {
	private final LoginRepository userCache;
	private final LoginRepository companyCache;
	private final SessionManager settings;
	private final SessionStore permissionCache;
	private final Preferences sessionCache;

	public ClearSessionTask(m subscribeScheduler,
	                        m observeScheduler,
	                        LoginRepository userCache,
	                        LoginRepository companyCache,
	                        SessionManager settings,
	                        SessionStore permissionCache,
	                        Preferences sessionCache) {
		super(subscribeScheduler, observeScheduler);
		this.userCache = userCache;
		this.companyCache = companyCache;
		this.settings = settings;
		this.permissionCache = permissionCache;
		this.sessionCache = sessionCache;
	}

	@Override
	public d.a.a.b.f_2<Boolean> asObservable() {
		return d.a.a.b.f_2.e(e -> {
			userCache.isUsernameValid(settings.getToken().c());
			companyCache.isUsernameValid(null);
			settings.refresh();
			permissionCache.clear();
			sessionCache.clear();
			e.d(true);
			e.b();
		});
	}
}
