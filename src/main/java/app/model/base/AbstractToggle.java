/*
 * Serializable base for checkable models that reports every instance as checked.
 */
package app.model.base;

import java.io.Serializable;

public abstract class AbstractToggle implements CheckableModel, Serializable {

    @Override
    public boolean isChecked() {
        return true;
    }
}
