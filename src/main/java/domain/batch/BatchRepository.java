/*
 * Generic repository contract for Batch, adding no methods.
 */
package domain.batch;

import app.repository.Repository;

public interface BatchRepository extends Repository<Batch> {
}
