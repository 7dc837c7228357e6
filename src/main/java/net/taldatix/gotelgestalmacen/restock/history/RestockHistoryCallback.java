/*
 * Request source of Boolean results that also accepts a RestockArticleHistory to store.
 */
package net.taldatix.gotelgestalmacen.restock.history;

import app.paging.RequestSource;

public interface RestockHistoryCallback  extends RequestSource<Boolean> {

	void store(RestockArticleHistory history);

}
