/*
 * Maps session events to login prompts: REQUEST_LOGIN ends an existing session and asks for login,
 * while RESUME asks for login only when no session exists and the current screen is checked. Other
 * event types do nothing.
 */
package app.session;

import app.session2.LoginRequest;
import app.session2.SessionEvent;
import app.session2.SessionManager;
import app.util.EventBusUtils;

public final class SessionEventHandler {

    private final SessionManager session;

    public SessionEventHandler(SessionManager session) {
        this.session = session;
    }

    private void logoutAndRequestLogin() {
        // Without a session nothing is logged out and no prompt is posted, so repeated requests
        // prompt at most once per session.
        if (!session.hasSession()) {
            return;
        }
        session.logout();
        EventBusUtils.postEvent(new LoginRequest(LoginRequest.RequestType.LOGIN));
    }

    private void requestLoginOnResume() {
        if (session.hasSession()) {
            return;
        }
        if (!session.getScreen().isChecked()) {
            return;
        }
        EventBusUtils.postEvent(new LoginRequest(LoginRequest.RequestType.LOGIN));
    }

    public void handleSessionEvent(SessionEvent event) {
        if (event.getType() == SessionEvent.EventType.REQUEST_LOGIN) {
            logoutAndRequestLogin();
        } else if (event.getType() == SessionEvent.EventType.RESUME) {
            requestLoginOnResume();
        }
    }
}
