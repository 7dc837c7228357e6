/*
 * Login response body read by Gson; the serialized names bind its JSON keys to these fields.
 */
package net.taldatix.core.data.repository.api.module.login;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
public class LoginRF {

    @Setter
    @SerializedName("id")
    private long id;

    /**
     * No setter here or on refreshToken, so only Gson fills the token fields and mapping from a
     * PersonDto leaves them null.
     */
    @SerializedName("auth_token")
    private String token;

    @SerializedName("refresh_token")
    private String refreshToken;

    @Setter
    @SerializedName("nombre_completo")
    private String name;
}
