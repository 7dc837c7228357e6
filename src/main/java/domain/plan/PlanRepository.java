/*
 * Repository for Plan entities, adding nothing to the generic Repository.
 */
package domain.plan;

import app.repository.Repository;

public interface PlanRepository extends Repository<Plan> {}
