/*
 * Saves a LocationEntity built from an Article and a Warehouse, after two calls on an
 * ArticlePredicate, and then emits true. saveContact must be called before subscribing, since it
 * sets both values the Observable reads.
 */
package app.sync.reset;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.article.Article;
import app.article.ArticlePredicate;
import app.paging.AbstractRequestSource;
import app.warehouse.model.Warehouse;
import contact.ContactSaveRequest;
import contact.Location;
import contact.LocationEntity;

public class ResetTask extends AbstractRequestSource<Boolean> implements ContactSaveRequest {
	private LocationEntity output;
	private Article session;
	private final Location storage;
	private final ArticlePredicate sessionStore;

	public ResetTask(Scheduler subscribeScheduler,
	                 Scheduler observeScheduler,
	                 Location storage, ArticlePredicate sessionStore) {
		super(subscribeScheduler, observeScheduler);
		this.storage = storage;
		this.sessionStore = sessionStore;
	}

	@Override
	public Observable<Boolean> asObservable() {
		return Observable.create(e -> {
			sessionStore.matches(session);
			sessionStore.getValue();
			storage.save(output);
			e.onNext(true);
			e.onComplete();
		});
	}

	@Override
	public void saveContact(Article output, Warehouse session) {
		// The Article goes into both the entity and the session field, while the Warehouse is kept
		// only inside the entity.
		this.output = new LocationEntity(output, session);
		this.session = output;
	}
}
