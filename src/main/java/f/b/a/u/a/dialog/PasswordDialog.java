/*
 * Asks for a key in a dialog whose field starts with the given value when one is passed.
 * Confirmation goes through the ValidatedDialog checks and reaches the hosting activity as the
 * Callback.
 */
package f.b.a.u.a.dialog;

import android.app.Activity;
import android.view.View;

import app.base.DrawableIds;
import app.core.client.LayoutIds;
import app.base.StringIds;
import app.databinding.EditTextBinding;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggle;
import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;

public class PasswordDialog extends ValidatedDialog<EditTextBinding> implements PasswordToggleListener {

    private PasswordDialog(Activity activity, Callback listener, String password) {
        super(activity, listener, StringIds.text_key);

        // This runs after the base constructor has already shown the dialog. Selecting all lets
        // typing replace the old value.
        if (password != null) {
            getEditText().setText(password);
            getEditText().selectAll();
        }
    }

    public static void show(Activity activity, String password) {
        // The cast throws ClassCastException unless the activity implements Callback.
        new PasswordDialog(activity, (Callback) activity, password);
    }

    @Override
    protected int getIconRes() {
        return DrawableIds.ic_lock_primary;
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.dialog_edit_text_key;
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // By this point super.setupWindow has added the base not-empty check and raised the
        // keyboard. The binding then gets this dialog as its model before a second not-empty
        // validator, with the invalid-input message, is added.
        binding.setEditTextModel(this);

        getEditText().addValidator(new NotEmptyValidator(getString2(StringIds.message_error_invalid)));
        getEditText().requestFocus();
    }

    @Override
    protected MaterialEditText getEditText() {
        return binding.keyInclude.input;
    }

    @Override
    public void toggleVisibility(View view) {
        PasswordToggle.togglePasswordVisibility(this, view);
    }
}
