/*
 * Dagger factory for ArticleMapper: getInstance returns one shared factory held by
 * ArticleMapperHolder, while get() builds a fresh mapper on every call.
 */
package net.taldatix.core.data.repository.local.module.article;

import dagger.internal.Factory;

public final class ArticleMapperFactory implements Factory<ArticleMapper> {

  public static ArticleMapperFactory getInstance() {
    return ArticleMapperHolder.INSTANCE;
  }

  public static ArticleMapper newInstance() {
    return new ArticleMapper();
  }

  @Override public ArticleMapper get() {
    return newInstance();
  }
}
