package app.sync.reset;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import app.article.ArticlePredicate;
import contact.Location;

public final class ResetTaskFactory implements e_2<ResetTask> {
	private final a_2<m> subscribeScheduler;
	private final a_2<m> observeScheduler;
	private final a_2<Location> storage;
	private final a_2<ArticlePredicate> sessionStore;

	public ResetTaskFactory(a_2<m> subscribeScheduler,
	                        a_2<m> observeScheduler,
	                        a_2<Location> storage,
	                        a_2<ArticlePredicate> sessionStore) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.storage = storage;
		this.sessionStore = sessionStore;
	}

	public static ResetTaskFactory create(a_2<m> subscribeScheduler,
	                                      a_2<m> observeScheduler,
	                                      a_2<Location> storage,
	                                      a_2<ArticlePredicate> sessionStore) {
		return new ResetTaskFactory(subscribeScheduler, observeScheduler, storage, sessionStore);
	}

	public static ResetTask newInstance(m subscribeScheduler,
	                                    m observeScheduler,
	                                    Location storage,
	                                    ArticlePredicate sessionStore) {
		return new ResetTask(subscribeScheduler, observeScheduler, storage, sessionStore);
	}

	@Override
	public ResetTask get() {
		return newInstance(subscribeScheduler.get(),
				observeScheduler.get(),
				storage.get(),
				sessionStore.get());
	}
}
