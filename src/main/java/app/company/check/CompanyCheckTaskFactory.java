/*
 * Supplies CompanyCheckTask instances for dependency injection from eight Providers, one per
 * constructor argument. create wraps the providers in a new factory, newInstance constructs a task
 * from already resolved values, and get resolves every provider and forwards the values to
 * newInstance. No task it returns has its ids stored yet, so callers still need saveLogin before
 * subscribing.
 */
package app.company.check;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.selection.SelectableItemListProvider;
import domain.selection.Selector;
import login.LoginRepository;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

public final class CompanyCheckTaskFactory implements Factory<CompanyCheckTask> {
	private final Provider<Scheduler> subscribeScheduler;
	private final Provider<Scheduler> observeScheduler;
	private final Provider<LoginRepository> userCache;
	private final Provider<SessionManager> companyStore;
	private final Provider<SelectableItemListProvider> companyRepository;
	private final Provider<SessionStore> sessionChecker;
	/**
	 * Supplies the Selector whose select and getValue calls decide the permission check inside the
	 * task.
	 */
	private final Provider<Selector> permissionChecker;
	private final Provider<Preferences> notifier;

	/**
	 * Keeps the providers unresolved; create offers the same construction through a static method.
	 */
	public CompanyCheckTaskFactory(Provider<Scheduler> subscribeScheduler,
	                               Provider<Scheduler> observeScheduler,
	                               Provider<LoginRepository> userCache,
	                               Provider<SessionManager> companyStore,
	                               Provider<SelectableItemListProvider> companyRepository,
	                               Provider<SessionStore> sessionChecker,
	                               Provider<Selector> permissionChecker,
	                               Provider<Preferences> notifier) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.userCache = userCache;
		this.companyStore = companyStore;
		this.companyRepository = companyRepository;
		this.sessionChecker = sessionChecker;
		this.permissionChecker = permissionChecker;
		this.notifier = notifier;
	}

	/**
	 * Nothing is resolved here; the providers are only asked for values inside get.
	 */
	public static CompanyCheckTaskFactory create(Provider<Scheduler> subscribeScheduler,
	                                             Provider<Scheduler> observeScheduler,
	                                             Provider<LoginRepository> userCache,
	                                             Provider<SessionManager> companyStore,
	                                             Provider<SelectableItemListProvider> companyRepository,
	                                             Provider<SessionStore> sessionChecker,
	                                             Provider<Selector> permissionChecker,
	                                             Provider<Preferences> notifier) {
		return new CompanyCheckTaskFactory(subscribeScheduler,
				observeScheduler,
				userCache,
				companyStore,
				companyRepository,
				sessionChecker,
				permissionChecker,
				notifier);
	}

	/**
	 * Builds a new task on every call; the argument order mirrors the CompanyCheckTask
	 * constructor, and the two Scheduler parameters share a type, so swapping them compiles but
	 * changes which scheduler goes where.
	 */
	public static CompanyCheckTask newInstance(Scheduler subscribeScheduler,
	                                           Scheduler observeScheduler,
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

	/**
	 * Every call resolves all eight providers again and returns a fresh task, so two callers never
	 * share the userId and companyId fields set by saveLogin.
	 */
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
