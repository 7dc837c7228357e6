/*
 * Local repository for Article objects whose storage behaviour is all inherited from
 * LocalRepository, set up only with the ArticleMapper passed to the constructor.
 */
package net.taldatix.core.data.repository.local.module.article;

import app.article.Article;
import app.article.ArticleRepository;
import net.taldatix.core.data.repository.local.LocalRepository;

public class ArticleLocalRepository extends LocalRepository<Article> implements ArticleRepository {

  public ArticleLocalRepository(ArticleMapper mapper) {
    super(mapper);
  }

}
