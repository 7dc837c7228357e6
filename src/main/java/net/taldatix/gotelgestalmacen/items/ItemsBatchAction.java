/*
 * Saves a batch of restock articles in the background. The view callbacks showArticles and
 * removeArticle maintain a working list. Subscribing to asObservable writes each article in that
 * list to the repository, then emits true once.
 */
package net.taldatix.gotelgestalmacen.items;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticlesView;

public class ItemsBatchAction extends AbstractRequestSource<Boolean> implements RestockArticlesView {

	private final RestockArticleProvider repository;

	/**
	 * This stays null until showArticles is called, which must happen before subscribing.
	 */
	private List<RestockArticle> articles;



	public ItemsBatchAction(Scheduler scheduler, Scheduler observeScheduler, RestockArticleProvider repository) {
		super(scheduler, observeScheduler);
		this.repository = repository;
	}

	@Override
	public void showArticles(List<RestockArticle> articles) {
		this.articles = articles;
	}

	@Override
	public Observable<Boolean> asObservable() {
		return Observable.create(e -> {
			for (RestockArticle item : articles) {
				repository.save(item);
			}
			e.onNext(true);
			e.onComplete();
		});
	}

	@Override
	public void removeArticle(RestockArticle article) {
		if (articles != null) {
			// Copies the list before removing, so the list passed to showArticles is not modified.
			// remove drops only the first equal element.
			List<RestockArticle> remaining = new ArrayList<>(articles);
			remaining.remove(article);
			articles = remaining;
		}
	}

}
