/*
 * Repository interface typed to RestockArticleHistory, adding no members of its own.
 */
package net.taldatix.gotelgestalmacen.restock.history;

import app.repository.Repository;

public interface RestockHistoryRepository extends Repository<RestockArticleHistory> {

}
