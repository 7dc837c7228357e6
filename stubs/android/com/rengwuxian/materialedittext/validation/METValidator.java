// Stands in for materialedittext (com.rengwuxian.materialedittext; the 2.1.4 on Maven Central is
// built on the old support library, not AndroidX). Written from its callers (the app's validators).
package com.rengwuxian.materialedittext.validation;

/** A rule for a MaterialEditText's text, with the message shown when the text breaks it. */
public abstract class METValidator {

    protected String errorMessage;

    public METValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** isEmpty tells whether text has no characters at all. */
    public abstract boolean isValid(CharSequence text, boolean isEmpty);
}
