/*
 * Keeps the one shared ArticleMapperFactory, built when this class is first initialised.
 */
package net.taldatix.core.data.repository.api.module.article;

abstract class ArticleMapperFactoryHolder {
  final static ArticleMapperFactory factory = new ArticleMapperFactory();
}
