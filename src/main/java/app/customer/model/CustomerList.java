/*
 * Repository contract for Customer entities with no extra methods.
 */
package app.customer.model;

import app.repository.Repository;

public interface CustomerList extends Repository<Customer> {
}
