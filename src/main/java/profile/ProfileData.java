/*
 * A toggleable profile holder that carries only a mutable name; UserProfile returns it.
 */
package profile;

import app.model.base.AbstractToggle;

public class ProfileData extends AbstractToggle {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
