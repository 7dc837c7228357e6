/*
 * Dagger factory whose get builds a new CustomerMapperAccessor on each call; the factory itself is
 * the single instance held by CustomerFactoryHolder.
 */
package net.taldatix.core.data.repository.local.module.customer;

import dagger.internal.Factory;

public final class CustomerMapperAccessorFactory implements Factory<CustomerMapperAccessor> {
	public static CustomerMapperAccessorFactory getInstance() { return CustomerFactoryHolder.instance; }
	public static CustomerMapperAccessor create() { return new CustomerMapperAccessor(); }
	
	@Override
	public CustomerMapperAccessor get() {
		return create();
	}
}
