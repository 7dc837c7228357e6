/*
 * Builds broadcast and file-provider names from the application id, such as "<id>.event_action",
 * so each carries the app's own prefix.
 */
package app.util;

import app.viewmodel.AppAccessors;

public abstract class EventKeys {
    public static final String eventAction = AppAccessors.getApplicationId() + ".event_action";
    private static final String FILE_AUTHORITY = AppAccessors.getApplicationId() + ".fileprovider";
}
