package net.taldatix.gotelgestalmacen.items;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;

import java.util.List;

import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticlesView;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticlesViewHelper;

/**
 * Saves the articles last passed to showArticles through the repository, one insert per article,
 * then reports true.
 */
public class ItemsBatchAction extends AbstractRequestSource<Boolean> implements RestockArticlesView {

	private final RestockArticleProvider repository;

	private List<RestockArticle> articles;



	public ItemsBatchAction(m scheduler, m observeScheduler, RestockArticleProvider repository) {
		super(scheduler, observeScheduler);
		this.repository = repository;
	}

	@Override
	public void showArticles(List<RestockArticle> articles) {
		this.articles = articles;
	}

	@Override
	public f_2<Boolean> asObservable() {
		return f_2.e(e -> {
			// The field is read when this lambda runs, not when asObservable is called, so a later
			// showArticles call changes what gets inserted.
			for (RestockArticle item : articles) {
				repository.insert(item);
			}
			e.d(true);
			e.b();
		});
	}

	@Override
	public void removeArticle(RestockArticle article) {
		RestockArticlesViewHelper.showArticle(this, article);
	}

}
