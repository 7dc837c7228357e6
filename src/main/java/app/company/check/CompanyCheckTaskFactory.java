package app.company.check;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import domain.selection.SelectableItemListProvider;
import domain.selection.Selector;
import login.LoginRepository;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

public final class CompanyCheckTaskFactory implements e_2<CompanyCheckTask> {
	private final a_2<m> subscribeScheduler;
	private final a_2<m> observeScheduler;
	private final a_2<LoginRepository> userCache;
	private final a_2<SessionManager> companyStore;
	private final a_2<SelectableItemListProvider> companyRepository;
	private final a_2<SessionStore> sessionChecker;
	private final a_2<Selector> permissionChecker;
	private final a_2<Preferences> notifier;

	public CompanyCheckTaskFactory(a_2<m> subscribeScheduler,
	                               a_2<m> observeScheduler,
	                               a_2<LoginRepository> userCache,
	                               a_2<SessionManager> companyStore,
	                               a_2<SelectableItemListProvider> companyRepository,
	                               a_2<SessionStore> sessionChecker,
	                               a_2<Selector> permissionChecker,
	                               a_2<Preferences> notifier) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.userCache = userCache;
		this.companyStore = companyStore;
		this.companyRepository = companyRepository;
		this.sessionChecker = sessionChecker;
		this.permissionChecker = permissionChecker;
		this.notifier = notifier;
	}

	public static CompanyCheckTaskFactory create(a_2<m> subscribeScheduler,
	                                             a_2<m> observeScheduler,
	                                             a_2<LoginRepository> userCache,
	                                             a_2<SessionManager> companyStore,
	                                             a_2<SelectableItemListProvider> companyRepository,
	                                             a_2<SessionStore> sessionChecker,
	                                             a_2<Selector> permissionChecker,
	                                             a_2<Preferences> notifier) {
		return new CompanyCheckTaskFactory(subscribeScheduler,
				observeScheduler,
				userCache,
				companyStore,
				companyRepository,
				sessionChecker,
				permissionChecker,
				notifier);
	}

	public static CompanyCheckTask newInstance(m subscribeScheduler,
	                                           m observeScheduler,
	                                           LoginRepository userCache,
	                                           SessionManager companyStore,
	                                           SelectableItemListProvider companyRepository,
	                                           SessionStore sessionChecker,
	                                           Selector permissionChecker,
	                                           Preferences notifier) {
		return new CompanyCheckTask(subscribeScheduler,
				observeScheduler,
				userCache,
				companyStore,
				companyRepository,
				sessionChecker,
				permissionChecker,
				notifier);
	}

	@Override
	public CompanyCheckTask get() {
		return newInstance(subscribeScheduler.get(),
				observeScheduler.get(),
				userCache.get(),
				companyStore.get(),
				companyRepository.get(),
				sessionChecker.get(),
				permissionChecker.get(),
				notifier.get());
	}
}
