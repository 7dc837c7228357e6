package app.fields;

import java.io.Serializable;

/**
 * A single text value, the base of the validated fields (ean, path, url, email, phone). getText
 * gives the value as shown on screen. Serializable, as the models holding these fields are.
 */
public abstract class LabelModel implements Serializable {

    private String value;

    public LabelModel() {
    }

    public LabelModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return value;
    }

    /** The value, where the field is written into a text (a row's list of pack EANs). */
    @Override
    public String toString() {
        return getText();
    }
}
