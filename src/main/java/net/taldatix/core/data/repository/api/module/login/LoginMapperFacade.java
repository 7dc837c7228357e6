/*
 * Adapts the login mapper to the generic ModelMapper contract and adds two login-specific
 * conversions. The generic methods pass this facade to shared static helpers, which reach the
 * mapper through getMapper. toLoginDomain and toTokenDomain call the shared ILoginMapperRF
 * instance directly. The class has no fields, so any instance behaves the same.
 */
package net.taldatix.core.data.repository.api.module.login;

import domain.dto.PersonDto;
import app.session2.AuthToken;
import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import com.google.gson.JsonObject;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

import java.util.List;

public final class LoginMapperFacade implements ModelMapper {

    @Override
    public ILoginMapperRF getMapper() {
        return ILoginMapperRF.instance;
    }

    @Override
    public Object toData(CheckableModel input) {
        return ModelMapperDefaults.toDataIfValid(this, input);
    }

    @Override
    public List asData(List input) {
        return Converters.toDataList(this, input);
    }

    @Override
    public CheckableModel asDomain(Object input) {
        return ModelMapperDefaults.toDomain(this, input);
    }

    @Override
    public String normalize(String input) {
        return Converters.normalize(this, input);
    }

    @Override
    public JsonObject toJson(CheckableModel input) {
        return ModelMapperDefaults.toJsonIfValid(this, input);
    }

    @Override
    public List toDomainList(List input) {
        return Converters.toDomainList(this, input);
    }

    @Override
    public JsonObject dataToJson(Object input) {
        return ModelMapperDefaults.toJsonObject(this, input);
    }

    @Override
    public Class getModelClass() {
        return ModelMapperDefaults.modelClassOf(this);
    }

    /**
     * Returns null whenever loginRF is null, even when a username is given, unlike the mapper's
     * two-argument asDomain; with both present the username becomes the person's code.
     */
    public PersonDto toLoginDomain(String username, LoginRF loginRF) {
        if (loginRF == null) {
            return null;
        }
        return ILoginMapperRF.instance.asDomain(username, loginRF);
    }

    /**
     * The early null check gives the same result the mapper would, without calling it.
     */
    public AuthToken toTokenDomain(LoginRF loginRF) {
        if (loginRF == null) {
            return null;
        }
        return ILoginMapperRF.instance.asDomainToken(loginRF);
    }

}
