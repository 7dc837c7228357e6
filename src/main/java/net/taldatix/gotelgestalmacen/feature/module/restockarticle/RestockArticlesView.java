/*
 * Display contract for restock articles that is also a RequestSource of Boolean; implementers show
 * a list of articles or remove one.
 */
package net.taldatix.gotelgestalmacen.feature.module.restockarticle;

import app.paging.RequestSource;

import java.util.List;

public interface RestockArticlesView extends RequestSource<Boolean> {

	void showArticles(List<RestockArticle> articles);

	void removeArticle(RestockArticle article);
}
