/*
 * Exposes RestockArticle records as a PagedSource, declaring no members of its own.
 */
package net.taldatix.gotelgestalmacen.feature.module.restockarticle;

import app.paging.PagedSource;

public interface RestockArticleListProvider extends PagedSource<RestockArticle> {
}
