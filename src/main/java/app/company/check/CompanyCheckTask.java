package app.company.check;

import d.a.a.b.g_2;
import d.a.a.b.m;

import app.base.StringIds;
import app.paging.AbstractRequestSource;
import domain.selection.SelectableItem;
import domain.selection.SelectableItemListProvider;
import domain.selection.Selector;
import login.LoginRepository;
import login.LoginResult;
import login.LoginStore;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

import java.util.List;

import net.taldatix.core.domain.monitorization.exception.ResourceException;

public class CompanyCheckTask extends AbstractRequestSource<LoginResult> implements LoginStore {
	private final LoginRepository userCache;
	private final SessionManager companyStore;
	private final SelectableItemListProvider companyRepository;
	private final SessionStore sessionChecker;
	private final Selector permissionChecker;
	private final Preferences notifier;
	private String userId;
	private String companyId;

	public CompanyCheckTask(m subscribeScheduler,
	                        m observeScheduler,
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

	private void failWith(g_2<LoginResult> e, int id) {
		companyStore.refresh();
		e.a(new ResourceException(id));
	}

	@Override
	public d.a.a.b.f_2<LoginResult> asObservable() {
		return d.a.a.b.f_2.e(e -> {
			LoginResult result = userCache.login(userId, companyId);
			companyStore.navigate(result.getCredentials(), result.getConfig());
			if (!sessionChecker.isLoggedIn()) {
				List<SelectableItem> companies = companyRepository.E();
				if (companies.isEmpty()) {
					failWith(e, StringIds.message_without_companies);
					return;
				}
				permissionChecker.select(companies.get(0));
				if (permissionChecker.E().equals(Selector.SelectionResult.WITHOUT_PERMISSION)) {
					failWith(e, StringIds.message_error_without_perm_app);
					return;
				}
				notifier.setLastSync(null, false);
			}
			e.d(result);
			e.b();
		});
	}

	@Override
	public void saveLogin(String userId, String companyId) {
		this.userId = userId;
		this.companyId = companyId;
	}
}
