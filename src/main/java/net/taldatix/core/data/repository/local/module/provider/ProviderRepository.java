/*
 * Binds LocalRepository to Contract under the ContractRepository type, handing the mapper bridge
 * to the superclass.
 */
package net.taldatix.core.data.repository.local.module.provider;

import domain.contract.Contract;
import domain.contract.ContractRepository;
import net.taldatix.core.data.repository.local.LocalRepository;

public class ProviderRepository extends LocalRepository<Contract> implements ContractRepository {

    public ProviderRepository(ProviderMapperRMBridge mapper) {
        super(mapper);
    }
}
