/*
 * Holds one LoginMapperFacadeFactory, created when the JVM first initialises this class, for
 * LoginMapperFacadeFactory.getInstance to return.
 */
package net.taldatix.core.data.repository.api.module.login;

abstract class LoginFactoryHolder {

    static final LoginMapperFacadeFactory factory = new LoginMapperFacadeFactory();

}
