/*
 * Download sync for restock articles that only configures DownloadSync: it passes two providers,
 * the lookup and storable repositories, and the string resource of its message.
 */
package net.taldatix.gotelgestalmacen.sync.restock.receive;

import app.sync.base.DownloadSync;

import domain.sync.Lookup;
import domain.sync.Storable;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;

public final class ReceiveRestockArticlesSync extends DownloadSync<RestockArticle> {

    public ReceiveRestockArticlesSync(
            RestockArticleProvider restockArticleProvider,
            RestockArticleProvider restockArticleHistoryProvider,
            Lookup lookupRepository,
            Storable syncManageRepository) {
        // Both providers share a type, so only their position tells them apart; swapping them
        // would still compile.
        super(
                restockArticleProvider,
                restockArticleHistoryProvider,
                lookupRepository,
                syncManageRepository,
                R.string.message_sync_receive_restock_articles);
    }
}
