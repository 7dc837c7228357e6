/*
 * Holds the single ArticleMapperFactory, created when this class is first initialised.
 */
package net.taldatix.core.data.repository.local.module.article;

abstract class ArticleMapperHolder {

  static final ArticleMapperFactory INSTANCE = new ArticleMapperFactory();

}
