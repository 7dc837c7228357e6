/*
 * Records one restock status entry in the background. The callback store() receives the entry, and
 * subscribing to asObservable saves it to the repository and then emits true.
 */
package net.taldatix.gotelgestalmacen.status;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.repository.query.Query;

import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryCallback;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

public class StatusUpdateAction extends AbstractRequestSource<Boolean> implements
		RestockHistoryCallback {

	private final RestockHistoryRepository repository;
	/**
	 * Set by store(). It must be non-null before subscription, because the query reads its fields.
	 */
	private RestockArticleHistory status;

	public StatusUpdateAction(Scheduler scheduler, Scheduler observeScheduler,
			RestockHistoryRepository repository) {
		super(scheduler, observeScheduler);
		this.repository = repository;
	}

	@Override
	public void store(RestockArticleHistory restockStatus) {
		status = restockStatus;
	}

	@Override
	public Observable<Boolean> asObservable() {
		return Observable.create(e -> {
			// replace any entry for the same article, warehouse and status
			Query query = new Query();
			query.whereEquals("article", status.getArticleId());
			query.whereEquals("warehouse", status.getWarehouseId());
			// The status enum is matched by its ordinal, so reordering the enum constants changes
			// which rows match.
			query.whereEquals("status", status.getStatus().ordinal());
			repository.exists(query);
			repository.save(status);
			e.onNext(true);
			e.onComplete();
		});
	}
}
