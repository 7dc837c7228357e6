/*
 * Answers asynchronously whether anything is still waiting to be sent, as a single Boolean from
 * asObservable. It queries three stores in a fixed order and stops at the first one that reports a
 * match. The two schedulers go straight to the request-source base class.
 */
package net.taldatix.gotelgestalmacen.documents;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import contact.Location;
import domain.sync.BooleanSource;
import app.repository.query.Query;

import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public class UnsentDocumentsCheck extends AbstractRequestSource<Boolean> implements BooleanSource {

	private final DocumentRepository documents;
	private final Location drafts;
	private final RestockHistoryRepository syncOptions;

	public UnsentDocumentsCheck(Scheduler scheduler, Scheduler observeScheduler,
			DocumentRepository documents, Location drafts,
			RestockHistoryRepository syncOptions) {
		super(scheduler, observeScheduler);
		this.documents = documents;
		this.drafts = drafts;
		this.syncOptions = syncOptions;
	}

	@Override
	public Observable<Boolean> asObservable() {
		// The queries run inside the emitter at subscription time, so each subscriber repeats
		// them. The order only affects how much work is done. For example, with 0 unsent documents
		// and 2 unsent drafts, the check emits true and never queries syncOptions.
		return Observable.create(e -> {
			Query unsentDocuments = new Query();
			unsentDocuments.whereEquals("sent", false);
			if (documents.count(unsentDocuments) > 0) {
				complete(e, true);
				return;
			}
			Query unsentDrafts = new Query();
			unsentDrafts.whereEquals("sent", false);
			if (drafts.count(unsentDrafts) > 0) {
				complete(e, true);
				return;
			}
			// Any row counts here: the count uses a null query rather than a sent filter.
			if (syncOptions.count(null) > 0) {
				complete(e, true);
				return;
			}
			complete(e, false);
		});
	}

	private void complete(ObservableEmitter<Boolean> e, boolean sync) {
		e.onNext(sync);
		e.onComplete();
	}

}
