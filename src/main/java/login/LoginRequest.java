/*
 * A request source with a LoginResult result, plus a call that stores a name and an access token.
 */
package login;

import app.paging.RequestSource;

public interface LoginRequest extends RequestSource<LoginResult> {

    void saveLogin(String name, String accessToken);

}
