/*
 * Local repository for restock article history that adds nothing to LocalRepository beyond passing
 * in the mapper adapter, exposed through RestockHistoryRepository.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

import net.taldatix.core.data.repository.local.LocalRepository;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

public class RestockArticleHistoryRepository extends LocalRepository<RestockArticleHistory> implements RestockHistoryRepository
{
    public RestockArticleHistoryRepository(final RestockArticleHistoryRMMapper mapper) {
        super(mapper);
    }
}
