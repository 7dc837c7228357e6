/*
 * Upload sync for restock history entries. It hands two RestockHistoryRepository arguments, a
 * fixed error text and a message string resource to UploadSync, which does the work.
 */
package net.taldatix.gotelgestalmacen.sync.restock.send;

import app.sync.base.UploadSync;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

public final class SendRestockArticlesSync extends UploadSync<RestockArticleHistory> {

    public SendRestockArticlesSync(
            RestockHistoryRepository restockArticleHistoryProvider,
            RestockHistoryRepository restockArticleHistoryRepositoryProvider) {
        // Both repositories share a type, so their order alone sets their roles in the base class.
        super(
                restockArticleHistoryProvider,
                restockArticleHistoryRepositoryProvider,
                "Error enviando las resposiciones",
                R.string.message_sync_send_restockarticle);
    }
}
