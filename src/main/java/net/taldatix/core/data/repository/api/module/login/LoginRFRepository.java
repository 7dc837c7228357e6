/*
 * Sends the login request to the API and turns the response into a LoginResult that holds the
 * person and its tokens. It relies on BaseApiRepository for execute and on LoginMapperFacade for
 * both conversions.
 */
package net.taldatix.core.data.repository.api.module.login;

import login.LoginRepository;
import login.LoginResult;
import domain.dto.PersonDto;
import app.session2.AuthToken;
import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import com.google.gson.JsonObject;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

public class LoginRFRepository extends BaseApiRepository<ApiService> implements LoginRepository {

    /**
     * Kept as the concrete type because toLoginDomain and toTokenDomain are not part of
     * ModelMapper.
     */
    private final LoginMapperFacade mapperFacade;

    public LoginRFRepository(ApiService service, LoginMapperFacade mapperFacade, SessionManager sessionManager, ConnectivityChecker networkChecker) {
        super(service, mapperFacade, sessionManager, networkChecker);
        this.mapperFacade = mapperFacade;
    }

    @Override
    public LoginResult login(String name, String password) {
        final JsonObject json = new JsonObject();
        json.addProperty("username", name);
        json.addProperty("password", password);
        json.addProperty("tipo", "normal");
        // Both conversions read this same response; if it is null, both yield null and the result
        // holds two nulls.
        final LoginRF loginRF = execute(service.login(json));
        final PersonDto personDto = mapperFacade.toLoginDomain(name, loginRF);
        final AuthToken authToken = mapperFacade.toTokenDomain(loginRF);
        return new LoginResult(personDto, authToken);
    }

    @Override
    public Boolean isUsernameValid(String name) {
        return true;
    }
}
