/*
 * Contract for the user session: token access, the current PersonDto, refresh and logout.
 */
package app.session2;

import domain.dto.PersonDto;

public interface SessionManager {

    void navigate(PersonDto person, AuthToken token);

    void refresh();

    void setToken(AuthToken token);

    void logout();

    PersonDto getScreen();

    boolean hasSession();

    AuthToken getToken();
}
