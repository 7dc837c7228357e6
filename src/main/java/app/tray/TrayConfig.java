package app.tray;

/**
 * Holds the resource id of the tray authority string.
 */
public abstract class TrayConfig {

    /**
     * Compile-time constant, so callers inline the value and need recompiling if it changes.
     */
    public static final int tray__authority = 2131755576;
}
