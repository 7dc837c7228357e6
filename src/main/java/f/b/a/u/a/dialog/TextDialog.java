/*
 * Asks for a free-text value under a caller-chosen title, using only validators the caller passes
 * in. The field starts with the given text when it is not blank. A submit that leaves that text
 * unchanged, or leaves an initially empty field empty, is dropped before the listener hears of it.
 */
package f.b.a.u.a.dialog;

import android.app.Activity;
import android.view.View;

import app.base.DrawableIds;
import app.core.client.LayoutIds;
import app.base.StringIds;
import app.util.StringUtils;
import app.databinding.ContactFieldBinding;

import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggle;
import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener;
import net.taldatix.core.view.base.widgets.materialedittext.validation.MaxLengthValidator;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;

public class TextDialog extends ValidatedDialog<ContactFieldBinding> implements PasswordToggleListener {

    /**
     * Stays null unless the dialog opened with non-blank text; submit compares against it.
     */
    private String originalText;

    private TextDialog(Activity activity, Callback listener, int title, String text, List<METValidator> validator) {
        super(activity, listener, title);

        if (StringUtils.isNotBlank(text)) {
            getEditText().setText(text);
            originalText = text;
        }

        applyValidators(validator);
        getEditText().requestFocus();
        getEditText().selectAll();
    }

    /**
     * A null list adds nothing. Each validator is added in order, and a MaxLengthValidator with a
     * limit of 40 also calls setMaxCharacters(40) on the field.
     */
    private void applyValidators(List<METValidator> validators) {
        if (validators == null) {
            return;
        }
        for (METValidator validator : validators) {
            getEditText().addValidator(validator);
            if (validator instanceof MaxLengthValidator) {
                getEditText().setMaxCharacters(((MaxLengthValidator) validator).getMaxLength());
            }
        }
    }

    public static void show(Activity activity, int titleRes, String text, METValidator validator) {
        // The single validator resolves to the private overload that wraps it in a one-element
        // list. The activity must implement Callback.
        new TextDialog(activity, (Callback) activity, titleRes, text, validator);
    }

    public static void showWithDefault(Activity activity, Callback listener, int titleRes, String text) {
        new TextDialog(activity, listener, titleRes, text,
                new NotEmptyValidator(activity.getString(StringIds.message_error_text_blank)));
    }

    /**
     * Left empty so that only validators passed through the constructor apply, replacing the base
     * not-empty check.
     */
    @Override
    protected void addValidators() {
    }

    @Override
    protected int getIconRes() {
        return DrawableIds.ic_textbox_primary;
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.dialog_edit_text_text;
    }

    @Override
    protected MaterialEditText getEditText() {
        return binding.input;
    }

    @Override
    protected void submit(String textSubmitted) {
        // Opened with "abc" and submitted as "abc", it returns early. Opened blank (originalText
        // null) and submitted as "", it also returns early. Opened blank and submitted as "x", it
        // reaches super.submit and the listener.
        if (Objects.equals(originalText, textSubmitted) || (originalText == null && textSubmitted.isEmpty())) {
            return;
        }

        super.submit(textSubmitted);
    }

    @Override
    public void toggleVisibility(View view) {
        PasswordToggle.togglePasswordVisibility(this, view);
    }

    private TextDialog(Activity activity, Callback listener, int titleRes, String text, METValidator validator) {
        this(activity, listener, titleRes, text, Arrays.asList(validator));
    }
}
