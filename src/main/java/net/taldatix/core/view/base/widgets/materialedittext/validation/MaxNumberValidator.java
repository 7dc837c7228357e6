/*
 * Passes when the text, parsed as a double by NumberUtils, is at most maxValue; the limit is
 * inclusive, so 100 passes against 100.
 */
package net.taldatix.core.view.base.widgets.materialedittext.validation;

import com.rengwuxian.materialedittext.validation.METValidator;

import app.util.NumberUtils;

public class MaxNumberValidator extends METValidator {

    private final double maxValue;

    public MaxNumberValidator(String errorMessage, double maxLength) {
        super(errorMessage);
        // The maxLength argument becomes the numeric ceiling maxValue.
        this.maxValue = maxLength;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return NumberUtils.parseDoubleOrZero(text.toString()) <= maxValue;
    }
}
