/*
 * Supplies ResetTask instances for dependency injection from four Providers; create wraps them,
 * newInstance builds a task from resolved values, and get resolves every provider and passes the
 * values to newInstance.
 */
package app.sync.reset;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.article.ArticlePredicate;
import contact.Location;

public final class ResetTaskFactory implements Factory<ResetTask> {
	private final Provider<Scheduler> subscribeScheduler;
	private final Provider<Scheduler> observeScheduler;
	private final Provider<Location> storage;
	private final Provider<ArticlePredicate> sessionStore;

	public ResetTaskFactory(Provider<Scheduler> subscribeScheduler,
	                        Provider<Scheduler> observeScheduler,
	                        Provider<Location> storage,
	                        Provider<ArticlePredicate> sessionStore) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.storage = storage;
		this.sessionStore = sessionStore;
	}

	public static ResetTaskFactory create(Provider<Scheduler> subscribeScheduler,
	                                      Provider<Scheduler> observeScheduler,
	                                      Provider<Location> storage,
	                                      Provider<ArticlePredicate> sessionStore) {
		return new ResetTaskFactory(subscribeScheduler, observeScheduler, storage, sessionStore);
	}

	/**
	 * Parameters follow the ResetTask constructor order, with the Location before the
	 * ArticlePredicate.
	 */
	public static ResetTask newInstance(Scheduler subscribeScheduler,
	                                    Scheduler observeScheduler,
	                                    Location storage,
	                                    ArticlePredicate sessionStore) {
		return new ResetTask(subscribeScheduler, observeScheduler, storage, sessionStore);
	}

	/**
	 * Each call builds a new task, so the LocationEntity and Article stored by saveContact belong
	 * to that task alone and stay unset until saveContact is called on it.
	 */
	@Override
	public ResetTask get() {
		return newInstance(subscribeScheduler.get(),
				observeScheduler.get(),
				storage.get(),
				sessionStore.get());
	}
}
