/*
 * Supplies SessionEventHandler instances, resolving the session manager provider on each get call
 * and wrapping it in a new handler; newInstance does the same from an already-resolved manager.
 */
package app.session;

import dagger.internal.Factory;

import app.session2.SessionManager;

import javax.inject.Provider;

public final class SessionEventHandlerFactory implements Factory<SessionEventHandler> {

    /**
     * Resolved only when get runs.
     */
    private final Provider<SessionManager> sessionProvider;

    public SessionEventHandlerFactory(Provider<SessionManager> session) {
        this.sessionProvider = session;
    }

    public static SessionEventHandlerFactory create(Provider<SessionManager> session) {
        return new SessionEventHandlerFactory(session);
    }

    public static SessionEventHandler newInstance(SessionManager session) {
        return new SessionEventHandler(session);
    }

    @Override
    public SessionEventHandler get() {
        return newInstance(sessionProvider.get());
    }
}
