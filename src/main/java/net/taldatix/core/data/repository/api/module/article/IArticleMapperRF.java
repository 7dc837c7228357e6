/*
 * Article mapper contract between Article and ArticleRF; instance holds the implementation
 * MapStruct loads when the interface is initialised.
 */
package net.taldatix.core.data.repository.api.module.article;

import org.mapstruct.factory.Mappers;

import app.article.Article;
import net.taldatix.core.data.repository.api.mapper.Mapper;

public interface IArticleMapperRF extends Mapper<Article, ArticleRF> 
{
  IArticleMapperRF instance = Mappers.getMapper(IArticleMapperRF.class);
  
  Article asDomain(Long articleId);
  
  long asDataLong(Object article);
  
  @Override Class<ArticleRF> getModelClass();
}
