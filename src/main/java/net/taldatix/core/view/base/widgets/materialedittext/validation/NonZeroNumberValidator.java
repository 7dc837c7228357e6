/*
 * Rejects empty input, a trimmed literal "0", and any text whose parsed float equals zero, such as
 * "0.00"; "5" passes.
 */
package net.taldatix.core.view.base.widgets.materialedittext.validation;

import com.rengwuxian.materialedittext.validation.METValidator;

import app.util.NumberUtils;

public class NonZeroNumberValidator extends METValidator {

    public NonZeroNumberValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return !isEmpty && !text.toString().trim().equals("0") && (NumberUtils.parseFloatOrZero(text.toString()) != 0);
    }
}
