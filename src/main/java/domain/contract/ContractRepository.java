/*
 * Repository for Contract entities, adding nothing to the generic Repository.
 */
package domain.contract;

import app.repository.Repository;

public interface ContractRepository extends Repository<Contract> {}
