/*
 * Rejects text the library flags as empty and text made only of whitespace; for example, "   "
 * fails after trimming.
 */
package net.taldatix.core.view.base.widgets.materialedittext.validation;

import com.rengwuxian.materialedittext.validation.METValidator;

public class NotEmptyValidator extends METValidator {

    public NotEmptyValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return !isEmpty && !text.toString().trim().equals("");
    }
}
