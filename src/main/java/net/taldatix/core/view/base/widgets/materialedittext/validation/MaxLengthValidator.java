/*
 * Passes when the text has at most maxLength characters, for example with 10: ten characters pass
 * and eleven fail. Empty text passes for any non-negative limit.
 */
package net.taldatix.core.view.base.widgets.materialedittext.validation;

import com.rengwuxian.materialedittext.validation.METValidator;

public class MaxLengthValidator extends METValidator {

    private final int maxLength;

    public MaxLengthValidator(String errorMessage, int maxLength) {
        super(errorMessage);
        this.maxLength = maxLength;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return text.length() <= maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
