/*
 * Download sync for articles that passes an ArticleRepository pair, the state lookup and the
 * storer to DownloadSync, showing the article-receiving message while it runs.
 */
package app.sync.article;

import app.article.Article;
import app.article.ArticleRepository;
import app.base.StringIds;
import app.sync.base.DownloadSync;
import domain.sync.Lookup;
import domain.sync.Storable;

public final class ArticleSync extends DownloadSync<Article> {

  public ArticleSync(ArticleRepository remoteSource, ArticleRepository localSource, Lookup stateStore,
                     Storable controller) {
    super(remoteSource, localSource, stateStore, controller,
          StringIds.message_sync_receive_article);
  }
}
