/*
 * Keeps the one shared CustomerMapperAccessorFactory that getInstance returns.
 */
package net.taldatix.core.data.repository.local.module.customer;

abstract class CustomerFactoryHolder { static final CustomerMapperAccessorFactory instance = new CustomerMapperAccessorFactory(); }
