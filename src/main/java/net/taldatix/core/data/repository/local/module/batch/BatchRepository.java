/*
 * Batch repository whose behaviour comes entirely from LocalRepository, driven by the BatchMapper
 * it is given.
 */
package net.taldatix.core.data.repository.local.module.batch;

import domain.batch.Batch;
import net.taldatix.core.data.repository.local.LocalRepository;

public class BatchRepository extends LocalRepository<Batch> implements domain.batch.BatchRepository {

    public BatchRepository(BatchMapper mapper) {
        super(mapper);
    }

}
