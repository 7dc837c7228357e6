/*
 * Maps between LoginRF and PersonDto or AuthToken by hand: each conversion returns null on null
 * input and otherwise copies a fixed set of fields into a new object. Identity extraction and the
 * model class are delegated to shared static helpers.
 */
package net.taldatix.core.data.repository.api.module.login;

import domain.dto.PersonDto;
import app.session2.AuthToken;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class ILoginMapperRFImpl implements ILoginMapperRF {

    @Override
    public PersonDto asDomain(final String code, LoginRF loginRF) {
        if (code == null && loginRF == null) {
            return null;
        }
        final PersonDto personDto = new PersonDto();
        if (code != null) {
            personDto.setCode(code);
        }
        if (loginRF != null) {
            personDto.setId(loginRF.getId());
            personDto.setName(loginRF.getName());
        }
        return personDto;
    }

    @Override
    public PersonDto asDomain(final Long id) {
        if (id == null) {
            return null;
        }
        final PersonDto personDto = new PersonDto();
        personDto.setId(id);
        return personDto;
    }

    @Override
    public AuthToken asDomainToken(final LoginRF loginRF) {
        if (loginRF == null) {
            return null;
        }
        final AuthToken authToken = new AuthToken();
        authToken.setAccessToken(loginRF.getToken());
        authToken.setRefreshToken(loginRF.getRefreshToken());
        return authToken;
    }

    @Override
    public LoginRF asData(PersonDto personDto) {
        if (personDto == null) {
            return null;
        }
        final LoginRF loginRF = new LoginRF();
        loginRF.setId(personDto.getId());
        loginRF.setName(personDto.getName());
        return loginRF;
    }

    @Override
    public PersonDto asDomain(LoginRF loginRF) {
        if (loginRF == null) {
            return null;
        }
        final PersonDto personDto = new PersonDto();
        personDto.setId(loginRF.getId());
        personDto.setName(loginRF.getName());
        return personDto;
    }

    @Override
    public long asDataLong(Object domain) {
        return DataMapperDefaults.extractId(this, domain);
    }

    @Override
    public Class<LoginRF> getModelClass() {
        return LoginMapperRFDefaults.getModelClass(this);
    }
}
