package app.session2;

import java.io.Serializable;

/**
 * The event type is fixed once built, because no setter exists.
 */
public final class SessionEvent implements Serializable {

    private EventType type;

    /**
     * Types of events related to user session.
     */
    public enum EventType {
        /**
         * Request a login.
         */
        REQUEST_LOGIN,
        /**
         * Resume after a valid authentication token is available.
         */
        RESUME,
        /**
         * Pause because the authentication token is no longer valid.
         */
        PAUSE
    }

    /**
     * type is stored as given with no null check, so getType may return null.
     */
    public SessionEvent(EventType type) {
        this.type = type;
    }

    /**
     * Get type of event related with user session.
     *
     * @return type of event related with the user session.
     */
    public EventType getType() {
        return type;
    }
}
