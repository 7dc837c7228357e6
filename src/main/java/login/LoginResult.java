/*
 * Pairs a person's credentials with an auth token and rejects bad pairs at construction. The
 * constructor stores both values and calls validate, which throws ValidationException unless
 * FilterUtils.isValid accepts each one.
 */
package login;

import app.model.base.AbstractToggle;
import app.session2.AuthToken;
import app.util.FilterUtils;
import domain.dto.PersonDto;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

@SuppressWarnings("unused")
public class LoginResult extends AbstractToggle {
    private PersonDto credentials;
    private AuthToken config;

    public LoginResult(PersonDto credentials, AuthToken config) {
        this.credentials = credentials;
        this.config = config;
        validate();
    }

    private void validate() {
        if (!isChecked()) {
            throw new ValidationException("LoginData -> Valor no válido");
        }
    }

    @Override
    public boolean isChecked() {
        // Credentials are checked first; if they fail, the token is not examined.
        if (!FilterUtils.isValid(credentials)) return false;
        return FilterUtils.isValid(config);
    }

    public AuthToken getConfig() {
        return config;
    }

    public PersonDto getCredentials() {
        return credentials;
    }

}
