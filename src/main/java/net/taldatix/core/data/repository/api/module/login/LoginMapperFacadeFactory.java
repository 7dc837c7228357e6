/*
 * Supplies LoginMapperFacade objects to Dagger: getInstance returns the single factory kept in
 * LoginFactoryHolder, while create and get build a new facade on every call.
 */
package net.taldatix.core.data.repository.api.module.login;

import dagger.internal.Factory;

public final class LoginMapperFacadeFactory implements Factory<LoginMapperFacade> {

    public static LoginMapperFacadeFactory getInstance() {
        return LoginFactoryHolder.factory;
    }

    public static LoginMapperFacade create() {
        return new LoginMapperFacade();
    }

    @Override
    public LoginMapperFacade get() {
        return create();
    }

}
