/*
 * Gives a LocalRepository of CustomerAddress backed by the family adapter; all storage behaviour
 * is inherited, and the adapter is passed straight to the superclass.
 */
package net.taldatix.core.data.repository.local.module.family;

import app.customer.address.CustomerAddress;
import app.customer.address.CustomerAddressList;
import net.taldatix.core.data.repository.local.LocalRepository;

/** Local repository for families. */
public class FamilyRepository extends LocalRepository<CustomerAddress> implements CustomerAddressList {
    public FamilyRepository(FamilyMapperAdapter adapter){ super(adapter); }
}
