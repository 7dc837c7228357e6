/*
 * Contract for persisted app settings: typed key-value get and put pairs that take caller-supplied
 * defaults on reads, plus dedicated accessors for device info, last sync time, online state,
 * flash, scanner tab, retry state and cached or sync item ids.
 */
package app.session2;

import java.util.Date;
import java.util.List;

import app.fields.UrlField;
import task.filter.Task;

public interface Preferences {

    UrlField getDeviceInfo();

    boolean putInt(String key, int value);

    boolean putLong(String key, long value);

    List<Long> getSyncItemIds(List<Task> tasks);

    boolean isFlashOn();

    /**
     * The sync time and the offline flag are set together in one call.
     */
    void setLastSync(Date dateVisited, boolean offlineMode);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    List<Long> getCachedIds();

    boolean clear();

    boolean getBoolean(String key, boolean defaultValue);

    void setOffline(boolean offline);

    void setScannerTabId(int tabId);

    boolean isOnline();

    Date getLastSync();

    void setDeviceInfo(UrlField deviceInfo);

    int getScannerTabId();

    boolean isRetryPending();

    void setFlashOn(boolean on);

    boolean putString(String key, String value);

    boolean putBoolean(String key, boolean value);

    String getString(String key, String defaultValue);
}
