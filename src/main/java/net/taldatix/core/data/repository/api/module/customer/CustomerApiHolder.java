/*
 * Holds the shared CustomerApiFactory, created when this class is first initialized.
 */
package net.taldatix.core.data.repository.api.module.customer;

abstract class CustomerApiHolder {
    final static CustomerApiFactory instance = new CustomerApiFactory();
}
