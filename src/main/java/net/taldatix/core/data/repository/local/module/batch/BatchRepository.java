package net.taldatix.core.data.repository.local.module.batch;

import domain.batch.Batch;
import app.common.core.domain.module.batch.IBatchRepository;
import net.taldatix.core.data.repository.local.LocalRepository;

/**
 * All storage logic lives in LocalRepository. This class only fixes the type to Batch and the
 * mapper to BatchMapper.
 */
public class BatchRepository extends LocalRepository<Batch> implements IBatchRepository {

    public BatchRepository(BatchMapper mapper) {
        super(mapper);
    }

}
