package app.prefs;

import app.fields.UrlField;
import app.resources2.AndroidResources;
import app.session2.Preferences;
import app.util.NumberUtils;
import task.filter.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Sync state stored under short keys: "u" url, "a" online, "ds" retry count, "l" last sync millis,
 * "s" last success, "f" pending, "hb" cached ids.
 */
public final class SyncPreferences extends EncryptedPreferences implements Preferences {

    private static final String DEFAULT_URL = "https://server.example/";

    public SyncPreferences(AndroidResources encrypter) {
        super(encrypter, "ss_pref");
    }

    @Override
    public UrlField getDeviceInfo() {
        String repr = getString("u", DEFAULT_URL);
        return new UrlField(repr);
    }

    @Override
    public boolean clear() {
        UrlField url = getDeviceInfo();
        super.clear();
        setDeviceInfo(url);
        return true;
    }

    @Override
    public void setOffline(boolean offline) {
        putBoolean("a", offline);
    }

    @Override
    public void setScannerTabId(int tabId) {
        putInt("ds", tabId);
    }

    @Override
    public boolean isOnline() {
        return getBoolean("a", false);
    }

    @Override
    public Date getLastSync() {
        final long value = getLong("l", 0);
        return 0 == value? null: new Date(value);
    }

    @Override
    public void setLastSync(Date value, boolean wasSuccessful) {
        if (null != value) {
            putLong("l", value.getTime());
        } else {
            putInt("l", 0);
        }

        putBoolean("s", wasSuccessful);
    }

    @Override
    public void setDeviceInfo(UrlField value) {
        put("u", value.getValue());
    }

    @Override
    public List<Long> getCachedIds() {
        final List<Long> result = new ArrayList<>();
        final String idText = getString("hb", null);
        if (null == idText) {
            return null;
        }

        if (idText.equals("")) {
            return result;
        }

        final String[] splitIds = idText.split(",");
        for (final String id: splitIds) {
            result.add(NumberUtils.parseLongOrZero(id));
        }

        return result;
    }

    @Override
    public List<Long> getSyncItemIds(List<Task> tasks) {
        List<Long> items = new ArrayList<>();
        for (final Task item: tasks) {
            items.add(item.getTaskId());
        }
        final String csvItems = items.toString().replace("[", "").replace("]", "").replace(" ", "");
        put("hb", csvItems);

        return items;
    }

    @Override
    public int getScannerTabId() {
        // Defaults to 1 when no tab id has been stored.
        return getInt("ds", 1);
    }

    @Override
    public boolean isFlashOn() {
        return getBoolean("f", false);
    }

    @Override
    public void setFlashOn(boolean on) {
        putBoolean("f", on);
    }

    @Override
    public boolean isRetryPending() {
        return !getBoolean("s", true);
    }
}
