/*
 * CodeNamedEntity subclass holding an integer level and an enabled flag; neither is checked or
 * bounded, so any int, negatives included, is stored as given.
 */
package domain.setting;

import domain.base.CodeNamedEntity;

public class Setting extends CodeNamedEntity {
    private int level;
    private boolean enabled;

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
