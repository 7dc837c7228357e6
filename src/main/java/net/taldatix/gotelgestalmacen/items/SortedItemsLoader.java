/*
 * Loads restock articles through the paged-source base class and re-emits them sorted in ascending
 * getDate() order. The repository is handed to the base class, which does the actual loading.
 */
package net.taldatix.gotelgestalmacen.items;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractPagedSource;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleListProvider;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;

public class SortedItemsLoader extends AbstractPagedSource<RestockArticle> implements
		RestockArticleListProvider {

	public SortedItemsLoader(Scheduler scheduler, Scheduler observeScheduler,
			RestockArticleProvider repository) {
		super(scheduler, observeScheduler, repository);
	}

	private Comparator<RestockArticle> byDate() {
		return (a, b) -> a.getDate().compareTo(b.getDate());
	}

	@Override
	public Observable<List<RestockArticle>> asObservable() {
		return Observable.create(e -> {
			// Blocks the subscribing thread until the base observable emits its first list. It
			// then sorts that same list in place before emitting it.
			List<RestockArticle> articles = super.asObservable().blockingFirst();
			Collections.sort(articles, byDate());
			e.onNext(articles);
			e.onComplete();
		});
	}

}
