// Stands in for the Tray preferences library (net.grandcentrix.tray, not served on Maven
// Central). Written from its callers (app/tray, app/prefs).
package net.grandcentrix.tray.core;

/**
 * Typed access to one storage module. Every value is stored as text.
 */
public abstract class AbstractTrayPreference<T extends TrayStorage> {

    private final T storage;

    public AbstractTrayPreference(T storage, int version) {
        this.storage = storage;
        if (storage.getVersion() != version) {
            storage.setVersion(version);
        }
    }

    public T getStorage() {
        return storage;
    }

    public boolean put(String key, String value) {
        return storage.put(key, value);
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    /** The stored text; throws when nothing is stored under the key. */
    public String getString(String key) throws ItemNotFoundException {
        String value = storage.get(key);
        if (value == null) {
            throw new ItemNotFoundException("Value for key '" + key + "' not found in module '"
                    + storage.getModuleName() + "'");
        }
        return value;
    }

    /** The stored text, or the default when nothing is stored under the key. */
    public String getString(String key, String defaultValue) {
        String value = storage.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean contains(String key) {
        return storage.getAll().containsKey(key);
    }

    public boolean remove(String key) {
        return storage.remove(key);
    }

    /** Removes every value of the module (the version stamp is kept). */
    public boolean clear() {
        return storage.clear();
    }

    public int getVersion() {
        return storage.getVersion();
    }
}
