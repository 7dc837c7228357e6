/*
 * Wraps an EAN barcode string that counts as valid when it is non-blank and at most 30 characters.
 * The value constructor throws ValidationException on invalid input, while the no-argument
 * constructor starts from an empty value without validating.
 */
package app.fields;

import app.model.base.Checkable;
import app.util.StringUtils;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

public class EanField extends LabelModel implements Checkable {

    public EanField() {
        super();
        setValue("");
    }

    public EanField(String barCode) {
        super(barCode);
        validate();
    }

    public static boolean isValidEan(String ean) {
        return StringUtils.isNotBlank(ean);
    }

    private void validate() {
        if (!isChecked()) throw new ValidationException("EAN -> " + "Valor no v\u00e1lido");
    }

    @Override
    public boolean isChecked() {
        if (getValue().length() > 30) return false;
        return isValidEan(getValue());
    }
}
