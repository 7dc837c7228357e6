/*
 * Static defaults that sync tasks delegate to: a name-based validity check, always enabled, and a
 * null name.
 */
package app.sync.base;

import app.util.StringUtils;

public abstract class SyncTasks {
    public static boolean isValid(SyncTask task) {
        return StringUtils.isNotBlank(task.getName());
    }

    public static boolean isEnabled(SyncTask task) {
        return true;
    }

    public static String getName(SyncTask task) {
        return null;
    }
}
