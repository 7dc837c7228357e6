/*
 * Builds a new Query on each call that selects, under lines, the article image, warehouse articles
 * and packs, plus each line's own pack.
 */
package net.taldatix.gotelgestalmacen.restock.config;

import app.repository.query.Query;
import app.util.RequestFactory;

public abstract class ArticleLinesFactory extends RequestFactory {

	public static Query create() {
		// A fresh Query per call, so callers can add to it without affecting other callers.
		Query query = new Query();
		query.addSelect("lines.article.image");
		query.addSelect("lines.article.warehouseArticles");
		query.addSelect("lines.article.packs");
		query.addSelect("lines.pack");
		return query;
	}

}
