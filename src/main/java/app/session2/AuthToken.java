package app.session2;

import com.google.gson.annotations.SerializedName;

import app.model.base.Checkable;
import app.util.StringUtils;

import java.io.Serializable;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

/**
 * Gson reads and writes these fields under the keys "t" and "r", so changing the SerializedName
 * values changes the JSON keys. The no-argument constructor skips validation and leaves both
 * fields null.
 */
public final class AuthToken implements Checkable, Serializable {

    @SerializedName(value = "t")
    private String accessToken;

    @SerializedName(value = "r")
    private String refreshToken;

    /**
     * Default constructor.
     */
    public AuthToken() {}

    /**
     * Define a pair of access and refresh tokens; the access token must be valid.
     */
    public AuthToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        // Validation runs only after both fields are set. A null or blank access token throws
        // ValidationException, while a blank refresh token is allowed.
        validate();
    }

    /**
     * Retrieve information about the validity of the token.
     *
     * @return {@code true} if the access token is present.
     */
    public static boolean isValidToken(String accessToken, String refreshToken) {
        // Only the access token decides validity. refreshToken is accepted but not checked.
        return StringUtils.isNotBlank(accessToken);
    }

    /**
     * Check if the pair of tokens are valid.
     */
    private void validate() {
        if (!isChecked()) {
            throw new ValidationException("Token -> Valor no válido");
        }
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public boolean isChecked() {
        return isValidToken(accessToken, refreshToken);
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Check if the token has a refresh token to generate a new pair of tokens.
     *
     * @return {@code true} if refresh token is present.
     */
    public boolean hasRefreshToken() {
        return StringUtils.isNotBlank(refreshToken);
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * The setters do not validate, so a token that was valid when built can later fail isChecked.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
