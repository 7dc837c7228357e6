/*
 * Wraps the kind of login being requested, which is set once at construction.
 */
package app.session2;

public final class LoginRequest {

    private RequestType type;

    public LoginRequest(RequestType type) {
        // Null is rejected here, so getType never returns null.
        if (type == null) throw new NullPointerException("type is marked non-null but is null");
        this.type = type;
    }

    /** Kind of login request. */
    public enum RequestType {
        LOGIN
    }

    public RequestType getType() {
        return type;
    }
}
