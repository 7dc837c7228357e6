/*
 * Checks text as a URL through UrlField. Strict mode, which is the default, uses isValidHttpUrl,
 * while non-strict mode uses isValidWebUrl. The isEmpty flag is ignored, so empty text also goes
 * through the URL check.
 */
package net.taldatix.core.view.base.widgets.materialedittext.validation;

import com.rengwuxian.materialedittext.validation.METValidator;

import app.fields.UrlField;

public class FormatValidator extends METValidator {

    private boolean strict = true;

    public FormatValidator(String errorMessage) {
        super(errorMessage);
    }

    public FormatValidator(String errorMessage, boolean strict) {
        this(errorMessage);
        this.strict = strict;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return strict ? UrlField.isValidHttpUrl(text.toString()) : UrlField.isValidWebUrl(text.toString());
    }
}
