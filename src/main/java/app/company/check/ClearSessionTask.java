/*
 * Builds an Observable that, once subscribed, runs a fixed sequence of calls on two
 * LoginRepository instances, a SessionManager, a SessionStore and a Preferences, then emits a
 * single true and completes.
 */
package app.company.check;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import login.LoginRepository;
import login.LoginValidationRequest;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

public class ClearSessionTask extends AbstractRequestSource<Boolean> implements LoginValidationRequest {
	private final LoginRepository userCache;
	private final LoginRepository companyCache;
	private final SessionManager settings;
	private final SessionStore permissionCache;
	private final Preferences sessionCache;

	public ClearSessionTask(Scheduler subscribeScheduler,
	                        Scheduler observeScheduler,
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
	public Observable<Boolean> asObservable() {
		// The body runs again on every subscription, so each subscriber repeats the whole
		// sequence; an exception from any step skips the remaining steps and reaches the
		// subscriber through onError instead of true.
		return Observable.create(e -> {
			// The refresh token is read here, before settings.refresh() runs below, so it comes
			// from the token held at that moment.
			userCache.isUsernameValid(settings.getToken().getRefreshToken());
			companyCache.isUsernameValid(null);
			settings.refresh();
			permissionCache.clear();
			sessionCache.clear();
			e.onNext(true);
			e.onComplete();
		});
	}
}
