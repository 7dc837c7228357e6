/*
 * Gives the login mappers their model class and their identity extraction.
 */
package net.taldatix.core.data.repository.api.module.login;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

// Static helpers backing the default members of ILoginMapperRF.
public abstract class LoginMapperRFDefaults {

    /**
     * Returns the constant LoginRF.class, which ILoginMapperRFImpl.getModelClass forwards.
     */
    public static Class<LoginRF> getModelClass(ILoginMapperRF mapper) {
        return LoginRF.class;
    }

    /**
     * Same call that ILoginMapperRFImpl.asDataLong makes directly.
     */
    public static long asDataLong(ILoginMapperRF mapper, Object domain) {
        return DataMapperDefaults.extractId(mapper, domain);
    }

}
