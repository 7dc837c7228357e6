/*
 * Local repository for restock articles: LocalRepository supplies the behaviour, driven by the
 * mapper adapter, and the class also serves as the RestockArticleProvider.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

import net.taldatix.core.data.repository.local.LocalRepository;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;

public class RestockArticleRepositoryImpl extends LocalRepository<RestockArticle>
        implements RestockArticleProvider {

    public RestockArticleRepositoryImpl(RestockArticleMapperAdapter mapper) {
        super(mapper);
    }
}
