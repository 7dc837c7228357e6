/*
 * Repository contract for customer address entities that adds nothing to the generic repository.
 */
package app.customer.address;

import app.repository.Repository;

public interface CustomerAddressList extends Repository<CustomerAddress> {
}
