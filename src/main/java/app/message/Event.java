package app.message;

/**
 * Marker interface.
 **/
public interface Event {
}
