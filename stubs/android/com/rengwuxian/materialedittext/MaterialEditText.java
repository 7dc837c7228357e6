// Stands in for materialedittext (com.rengwuxian.materialedittext; the 2.1.4 on Maven Central is
// built on the old support library, not AndroidX). Written from its callers: the app's subclass
// net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText, its validators, dialogs
// and bindings.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * An edit text with validators: validate() runs them in order and shows the first failing
 * message as the view's error. The floating label is shown as the hint while the field has none;
 * the helper text and character limit are kept for callers.
 */
public class MaterialEditText extends AppCompatEditText {

    private final List<METValidator> validators = new ArrayList<>();

    private boolean autoValidate;

    private TextWatcher autoValidateWatcher;

    private boolean showClearButton;

    private CharSequence floatingLabelText;

    private CharSequence helperText;

    private boolean helperTextAlwaysShown;

    private int maxCharacters;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaterialEditText addValidator(METValidator validator) {
        validators.add(validator);
        return this;
    }

    public void clearValidators() {
        validators.clear();
    }

    public boolean hasValidators() {
        return !validators.isEmpty();
    }

    public List<METValidator> getValidators() {
        return validators;
    }

    /**
     * Runs the validators on the current text; the first that fails sets its message as the
     * error and the result is false. When all pass, the error is cleared.
     */
    public boolean validate() {
        if (validators.isEmpty()) {
            return true;
        }
        CharSequence text = getText();
        if (text == null) {
            text = "";
        }
        boolean isEmpty = text.length() == 0;
        for (METValidator validator : validators) {
            if (!validator.isValid(text, isEmpty)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return true;
    }

    /** With auto-validation on, every text change runs validate(). */
    public void setAutoValidate(boolean autoValidate) {
        this.autoValidate = autoValidate;
        if (autoValidate && autoValidateWatcher == null) {
            autoValidateWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (MaterialEditText.this.autoValidate) {
                        validate();
                    }
                }
            };
            addTextChangedListener(autoValidateWatcher);
        }
    }

    public boolean isAutoValidate() {
        return autoValidate;
    }

    public void setShowClearButton(boolean show) {
        this.showClearButton = show;
    }

    public boolean isShowClearButton() {
        return showClearButton;
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        CharSequence previous = this.floatingLabelText;
        this.floatingLabelText = floatingLabelText;
        CharSequence hint = getHint();
        if (hint == null || hint.length() == 0
                || (previous != null && hint.toString().equals(previous.toString()))) {
            setHint(floatingLabelText);
        }
    }

    public CharSequence getFloatingLabelText() {
        return floatingLabelText;
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
    }

    public String getHelperText() {
        return helperText == null ? null : helperText.toString();
    }

    public void setHelperTextAlwaysShown(boolean helperTextAlwaysShown) {
        this.helperTextAlwaysShown = helperTextAlwaysShown;
    }

    public boolean isHelperTextAlwaysShown() {
        return helperTextAlwaysShown;
    }

    public void setMaxCharacters(int max) {
        this.maxCharacters = max;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }
}
