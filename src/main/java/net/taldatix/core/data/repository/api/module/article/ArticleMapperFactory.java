/*
 * Dagger factory for ArticleMapper: getInstance returns one shared factory from the holder class,
 * while get and createMapper build a fresh mapper on every call.
 */
package net.taldatix.core.data.repository.api.module.article;

import dagger.internal.Factory;

public final class ArticleMapperFactory implements Factory<ArticleMapper> {

  public static ArticleMapperFactory getInstance() {
    return ArticleMapperFactoryHolder.factory;
  }

  public static ArticleMapper createMapper() {
    return new ArticleMapper();
  }

  @Override
  public ArticleMapper get() {
    return createMapper();
  }
}
