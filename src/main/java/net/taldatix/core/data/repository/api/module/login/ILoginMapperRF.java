/*
 * Declares the conversions between the PersonDto domain object and the LoginRF login response,
 * plus a token conversion, and exposes one shared mapper; MapStruct's Mappers.getMapper loads
 * ILoginMapperRFImpl for it.
 */
package net.taldatix.core.data.repository.api.module.login;

import domain.dto.PersonDto;
import app.session2.AuthToken;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface ILoginMapperRF extends Mapper<PersonDto, LoginRF> {

    /**
     * Interface fields are implicitly public static final, so this mapper is created once, when
     * the interface is initialised, and every caller such as LoginMapperFacade shares it.
     */
    ILoginMapperRF instance = Mappers.getMapper(ILoginMapperRF.class);

    @Override
    LoginRF asData(final PersonDto obj);

    long asDataLong(Object domain);

    @Override
    PersonDto asDomain(final LoginRF obj);

    PersonDto asDomain(final String code, final LoginRF loginObj);

    Object asDomain(final Long id);

    AuthToken asDomainToken(final LoginRF loginObj);

    @Override
    Class<LoginRF> getModelClass();
}
