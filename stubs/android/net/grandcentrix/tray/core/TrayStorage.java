// Stands in for the Tray preferences library (net.grandcentrix.tray, not served on Maven
// Central). Written from its callers (app/tray, app/prefs).
package net.grandcentrix.tray.core;

import java.util.Map;

/**
 * A named module of string key/value pairs; every value is kept as its text form.
 */
public abstract class TrayStorage {

    /** USER data belongs to the user (backed up); DEVICE data to this installation only. */
    public enum Type {
        UNDEFINED, USER, DEVICE
    }

    private final String moduleName;

    private final Type type;

    protected TrayStorage(String moduleName, Type type) {
        this.moduleName = moduleName;
        this.type = type;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Type getType() {
        return type;
    }

    /** The stored text, or null when the key is absent. */
    public abstract String get(String key);

    public abstract boolean put(String key, String value);

    public abstract boolean remove(String key);

    public abstract boolean clear();

    public abstract Map<String, String> getAll();

    /** The version stamp of the stored data, 0 before the first stamp. */
    public abstract int getVersion();

    public abstract boolean setVersion(int version);
}
