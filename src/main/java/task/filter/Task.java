/*
 * Describes one menu task: an id and name, display resources, a permission, a target activity
 * class, a placement and a map of serializable extras. Every constructor chains down to the
 * two-argument one, which creates the extras map, so putExtra works on each instance. isMainItem
 * and isDrawerItem combine the stored placement with isEnabled, and TaskFilter uses them to split
 * tasks between the main menu and the drawer.
 */
package task.filter;

import app.base.R;
import app.menu2.MenuHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public final class Task implements Serializable {
    private long taskId;
    private String name;
    private int textRes;
    private int iconRes;
    private int backgroundRes;
    private int permission;
    private Class activityClass;
    /**
     * Stored as the Placement ordinal, so reordering the Placement constants changes what stored
     * values mean.
     */
    private int placement;
    private Map<String, Serializable> extras;

    public Task(long id, String name) {
        this.taskId = id;
        this.name = name;
        this.extras = new HashMap<>();
    }

    public Task(long id, String name, int textRes, int iconRes, int backgroundRes, int permission, Class activityClass, int data) {
        // This constructor always uses MAIN_AND_DRAWER. It then stores data under the "data" key,
        // after the chained constructor has created the map.
        this(id, name, textRes, iconRes, backgroundRes, permission, activityClass, Placement.MAIN_AND_DRAWER);
        putExtra("data", data);
    }

    public Task(long id, String name, int textRes, int iconRes, int backgroundRes, int permission, Class activityClass, Placement placement) {
        this(id, name);
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.permission = permission;
        this.activityClass = activityClass;
        this.placement = placement.ordinal();
    }

    public Task(long id, String name, int textRes, int permission, Class activityClass, Placement placement) {
        // Sets iconRes to R.drawable.touchable_background_secondary_white and backgroundRes to
        // R.color.secondary.
        this(id, name, textRes, R.drawable.touchable_background_secondary_white, R.color.secondary, permission, activityClass, placement);
    }

    public Task(long id, String name, int textRes, Class activityClass) {
        // Uses the same defaults plus permission 0, which makes hasPermission false, and the
        // MAIN_AND_DRAWER placement.
        this(id, name, textRes, R.drawable.touchable_background_secondary_white, R.color.secondary, 0, activityClass, Placement.MAIN_AND_DRAWER);
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public Map<String, Serializable> getExtras() {
        return extras;
    }

    public long getTaskId() {
        return taskId;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getPermission() {
        return permission;
    }

    public String getName() {
        return name;
    }

    public void putExtra(String key, Serializable extra) {
        this.extras.put(key, extra);
    }

    public Serializable getExtra(String key, Serializable def) {
        // Returns def when the key is absent; a key that is present with a null value returns
        // null, not def.
        return hasExtra(key) ? getExtras().get(key) : def;
    }

    public boolean hasExtras() {
        return extras != null && !extras.isEmpty();
    }

    public boolean hasExtra(String key) {
        return hasExtras() && getExtras().containsKey(key);
    }

    public boolean hasPermission() {
        return permission != 0;
    }

    public boolean isEnabled() {
        // Whether the task is enabled is decided by MenuHelper.matchesId on the permission value,
        // not by hasPermission.
        return MenuHelper.matchesId(permission);
    }

    public boolean isDrawerItem() {
        // An enabled MAIN_AND_DRAWER task is both a drawer item and a main item; a CUSTOM task is
        // neither.
        return (placement == Placement.DRAWER.ordinal() || placement == Placement.MAIN_AND_DRAWER.ordinal()) && isEnabled();
    }

    public boolean isMainItem() {
        return (placement == Placement.MAIN.ordinal() || placement == Placement.MAIN_AND_DRAWER.ordinal()) && isEnabled();
    }

    public enum Placement {MAIN, DRAWER, MAIN_AND_DRAWER, CUSTOM}

}
