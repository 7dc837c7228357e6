package app.sync.reset;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.article.Article;
import app.article.ArticlePredicate;
import app.paging.AbstractRequestSource;
import app.warehouse.model.Warehouse;
import contact.ContactSaver;
import contact.Location;
import contact.LocationEntity;

public class ResetTask extends AbstractRequestSource<Boolean> implements ContactSaver {
	private LocationEntity output;
	private Article session;
	private final Location storage;
	private final ArticlePredicate sessionStore;

	public ResetTask(m subscribeScheduler,
	                 m observeScheduler,
	                 Location storage, ArticlePredicate sessionStore) {
		super(subscribeScheduler, observeScheduler);
		this.storage = storage;
		this.sessionStore = sessionStore;
	}

	@Override
	public f_2<Boolean> asObservable() {
		return f_2.e(e -> {
			sessionStore.matches(session);
			sessionStore.E();
			storage.l(output);
			e.d(true);
			e.b();
		});
	}

	@Override
	public void saveContact(Article output, Warehouse session) {
		this.output = new LocationEntity(output, session);
		this.session = output;
	}
}
