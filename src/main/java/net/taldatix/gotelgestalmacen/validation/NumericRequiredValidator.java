/*
 * Validates a numeric field together with a second field, failing only when both hold non-zero
 * values.
 */
package net.taldatix.gotelgestalmacen.validation;

import com.rengwuxian.materialedittext.validation.METValidator;

import app.util.NumberUtils;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public class NumericRequiredValidator extends METValidator {
    private final MaterialEditText otherField;

    public NumericRequiredValidator(String err, MaterialEditText otherField) {
        super(err);
        this.otherField = otherField;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        if (isEmpty) {
            return true;
        }

        String s = text.toString().trim();

        // A value read as zero passes without checking the other field. For example, this field at
        // 5 with the other at 2 fails, while 5 with the other at 0 or empty passes.
        if (NumberUtils.parseFloatOrZero(s) == 0f) {
            return true;
        }

        s = otherField.getString().trim();

        if (s.isEmpty()) {
            return true;
        }

        return NumberUtils.parseFloatOrZero(s) == 0f;
    }
}
