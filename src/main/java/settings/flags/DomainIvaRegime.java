/*
 * A named entity that holds two independent flags, notifications enabled and sound enabled. Each
 * is false until its setter is called, and nothing ties one flag to the other.
 */
package settings.flags;

import domain.base.NameEntity;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DomainIvaRegime extends NameEntity {
    private boolean notificationsEnabled;
    private boolean soundEnabled;

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

}
