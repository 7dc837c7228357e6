// Stands in for the Tray preferences library (net.grandcentrix.tray, not served on Maven
// Central). Written from its callers (app/tray, app/prefs).
package net.grandcentrix.tray.core;

/** Thrown when a preference is read that was never stored (or was removed). */
public class ItemNotFoundException extends Exception {

    public ItemNotFoundException(String message) {
        super(message);
    }
}
