// Stands in for the Tray preferences library (net.grandcentrix.tray, not served on Maven
// Central). Written from its callers (app/tray/ProviderPreferences). The library keeps the data
// behind a ContentProvider; this stand-in keeps it in the context's SharedPreferences file named
// after the module, which lives as long as the app's data.
package net.grandcentrix.tray.provider;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.TrayStorage;

import java.util.HashMap;
import java.util.Map;

/** One module of string values, stored in a private SharedPreferences file "tray_<module>". */
public class ContentProviderStorage extends TrayStorage {

    private static final String VERSION_KEY = "tray__version";

    private static final String VALUE_PREFIX = "v:";

    private final SharedPreferences preferences;

    public ContentProviderStorage(Context context, String module, Type type) {
        super(module, type);
        this.preferences = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences("tray_" + module, Context.MODE_PRIVATE)
                : context.getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
    }

    @Override
    public String get(String key) {
        return preferences.getString(VALUE_PREFIX + key, null);
    }

    @Override
    public boolean put(String key, String value) {
        return preferences.edit().putString(VALUE_PREFIX + key, value).commit();
    }

    @Override
    public boolean remove(String key) {
        return preferences.edit().remove(VALUE_PREFIX + key).commit();
    }

    @Override
    public boolean clear() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String name : preferences.getAll().keySet()) {
            if (name.startsWith(VALUE_PREFIX)) {
                editor.remove(name);
            }
        }
        return editor.commit();
    }

    @Override
    public Map<String, String> getAll() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(VALUE_PREFIX)) {
                Object value = entry.getValue();
                values.put(entry.getKey().substring(VALUE_PREFIX.length()),
                        value == null ? null : value.toString());
            }
        }
        return values;
    }

    @Override
    public int getVersion() {
        return preferences.getInt(VERSION_KEY, 0);
    }

    @Override
    public boolean setVersion(int version) {
        return preferences.edit().putInt(VERSION_KEY, version).commit();
    }
}
