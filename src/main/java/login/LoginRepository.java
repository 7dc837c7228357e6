/*
 * A mapper that declares a username validity check and a login call returning LoginResult.
 */
package login;

import app.repository.Mapper;

@SuppressWarnings("unused")
public interface LoginRepository extends Mapper {
    Boolean isUsernameValid(String username);
    LoginResult login(String username, String password);
}
