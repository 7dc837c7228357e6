/*
 * Exposes Plan storage under PlanRepository, with all behaviour inherited from LocalRepository and
 * driven by the PackMapperRMBridge it receives.
 */
package net.taldatix.core.data.repository.local.module.pack;

import domain.plan.Plan;
import domain.plan.PlanRepository;
import net.taldatix.core.data.repository.local.LocalRepository;

public class PackRepository extends LocalRepository<Plan> implements PlanRepository {
    public PackRepository(PackMapperRMBridge mapper) {
        super(mapper);
    }
}
