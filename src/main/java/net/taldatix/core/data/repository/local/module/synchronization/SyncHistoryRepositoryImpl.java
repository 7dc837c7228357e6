/*
 * Local repository for DatedCode sync history. It hands the SyncHistoryMapper it receives to the
 * LocalRepository constructor.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

import net.taldatix.core.data.repository.local.LocalRepository;
import domain.sync.DatedCode;
import domain.sync.Repository;

public class SyncHistoryRepositoryImpl extends LocalRepository<DatedCode> implements Repository {
    public SyncHistoryRepositoryImpl(SyncHistoryMapper mapper) {
        super(mapper);
    }
}
