/*
 * Static default bodies for IArticleMapperRF, taking the mapper as an explicit $this: the model
 * class is ArticleRF, and ids come from DataMapperDefaults.extractId.
 */
package net.taldatix.core.data.repository.api.module.article;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class ArticleMapperDefaults {

  public static Class getModelClass(IArticleMapperRF $this) {
    return ArticleRF.class;
  }

  public static long asDataLong(IArticleMapperRF $this, Object it) {
    return DataMapperDefaults.extractId($this, it);
  }
}
