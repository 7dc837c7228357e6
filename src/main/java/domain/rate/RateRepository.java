/*
 * Repository for Rate entities, adding nothing to the generic Repository.
 */
package domain.rate;

import app.repository.Repository;

public interface RateRepository extends Repository<Rate> {}
