/*
 * A phone field. The text constructor throws ValidationException unless the value is non-blank and
 * matches the platform phone pattern, and isChecked applies the same test to the current value.
 */
package app.fields;

import android.util.Patterns;

import app.model.base.Checkable;
import app.util.StringUtils;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

public class Phone extends LabelModel implements Checkable {

    /**
     * Starts empty and skips validation.
     */
    public Phone() {
        super();
        setValue("");
    }

    public Phone(String phone) {
        super(phone);
        // A null or blank argument therefore throws here as well.
        validate();
    }

    public static boolean isValidPhone(String phone) {
        return StringUtils.isNotBlank(phone) && Patterns.PHONE.matcher(phone).matches();
    }

    private void validate() {
        if (!isChecked()) throw new ValidationException("Tel\u00e9fono -> " + "Valor no v\u00e1lido");
    }

    @Override
    public boolean isChecked() {
        return isValidPhone(getValue());
    }
}
