/*
 * An email field. The text constructor throws ValidationException unless the value is non-blank
 * and matches the platform email pattern, and isChecked applies the same test to the current
 * value.
 */
package app.fields;

import android.util.Patterns;

import app.model.base.Checkable;
import app.util.StringUtils;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

public class Email extends LabelModel implements Checkable {

    /**
     * Starts empty and skips validation.
     */
    public Email() {
        super();
        setValue("");
    }

    public Email(String email) {
        super(email);
        // A null or blank argument therefore throws here as well.
        validate();
    }

    public static boolean isValidEmail(String email) {
        return StringUtils.isNotBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void validate() {
        if (!isChecked()) throw new ValidationException("Email -> " + "Valor no v\u00e1lido");
    }

    @Override
    public boolean isChecked() {
        return isValidEmail(getValue());
    }
}
