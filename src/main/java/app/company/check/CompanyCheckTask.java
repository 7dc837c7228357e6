/*
 * Runs a login for a stored user id and company id, passes the returned credentials and config to
 * a SessionManager, and emits the LoginResult. saveLogin must be called before subscribing,
 * because asObservable reads the ids at subscription time. When the SessionStore reports no
 * logged-in state, the task also requires a non-empty company list and a permitted selection of
 * its first entry. A failure in either check refreshes the SessionManager and then errors with a
 * ResourceException carrying a string id.
 */
package app.company.check;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import app.base.StringIds;
import app.paging.AbstractRequestSource;
import domain.selection.SelectableItem;
import domain.selection.SelectableItemListProvider;
import domain.selection.Selector;
import login.LoginRepository;
import login.LoginResult;
import login.LoginRequest;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

import java.util.List;

import net.taldatix.core.domain.monitorization.exception.ResourceException;

public class CompanyCheckTask extends AbstractRequestSource<LoginResult> implements LoginRequest {
	private final LoginRepository userCache;
	private final SessionManager companyStore;
	private final SelectableItemListProvider companyRepository;
	private final SessionStore sessionChecker;
	private final Selector permissionChecker;
	private final Preferences notifier;
	private String userId;
	private String companyId;

	public CompanyCheckTask(Scheduler subscribeScheduler,
	                        Scheduler observeScheduler,
	                        LoginRepository userCache,
	                        SessionManager companyStore,
	                        SelectableItemListProvider companyRepository,
	                        SessionStore sessionChecker,
	                        Selector permissionChecker,
	                        Preferences notifier) {
		super(subscribeScheduler, observeScheduler);
		this.userCache = userCache;
		this.companyStore = companyStore;
		this.companyRepository = companyRepository;
		this.sessionChecker = sessionChecker;
		this.permissionChecker = permissionChecker;
		this.notifier = notifier;
	}

	/**
	 * Calls companyStore.refresh() before onError, so that call has already run when the
	 * subscriber receives the ResourceException; exceptions thrown elsewhere in the body skip this
	 * refresh.
	 */
	private void failWith(ObservableEmitter<LoginResult> e, int id) {
		companyStore.refresh();
		e.onError(new ResourceException(id));
	}

	@Override
	public Observable<LoginResult> asObservable() {
		return Observable.create(e -> {
			LoginResult result = userCache.login(userId, companyId);
			companyStore.navigate(result.getCredentials(), result.getConfig());
			if (!sessionChecker.isLoggedIn()) {
				List<SelectableItem> companies = companyRepository.getValue();
				if (companies.isEmpty()) {
					failWith(e, StringIds.message_without_companies);
					return;
				}
				// Only the first company is selected; with companies [A, B], A is passed to the
				// selector and B is never considered.
				permissionChecker.select(companies.get(0));
				if (permissionChecker.getValue().equals(Selector.SelectionResult.WITHOUT_PERMISSION)) {
					failWith(e, StringIds.message_error_without_perm_app);
					return;
				}
				notifier.setLastSync(null, false);
			}
			// Reached with the result either when already logged in, or after both company checks
			// pass and setLastSync has run.
			e.onNext(result);
			e.onComplete();
		});
	}

	@Override
	public void saveLogin(String userId, String companyId) {
		this.userId = userId;
		this.companyId = companyId;
	}
}
