/*
 * Customer repository over local storage that adds nothing beyond handing its mapper accessor to
 * LocalRepository.
 */
package net.taldatix.core.data.repository.local.module.customer;

import app.customer.model.Customer;
import app.customer.model.CustomerList;
import net.taldatix.core.data.repository.local.LocalRepository;

public class CustomerRepository extends LocalRepository<Customer> implements CustomerList {

	public CustomerRepository(CustomerMapperAccessor mapper) {
		super(mapper);
	}
}
