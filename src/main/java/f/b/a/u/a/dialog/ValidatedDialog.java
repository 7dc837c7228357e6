/*
 * Builds single-field input on top of BaseDialog: an OK/Cancel dialog around the bound layout. OK
 * runs the field's validators, and only when they pass does it hand the text to the Callback and
 * close. The cancel button and cancelling the dialog both reach Callback.cancel. With a null
 * listener, both outcomes are dropped.
 */
package f.b.a.u.a.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import app.base.StringIds;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.KeyboardHelper;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;

public abstract class ValidatedDialog<B extends ViewDataBinding> extends BaseDialog<B> {

    private final Callback listener;

    public ValidatedDialog(Activity activity, Callback listener, int titleRes) {
        super(activity, titleRes);
        // listener is assigned after super() has already built and shown the dialog. It is read
        // only later, from click and cancel handlers.
        this.listener = listener;
    }

    private void cancelCallback() {
        if (listener != null) {
            listener.cancel();
        }
    }

    private void confirm() {
        // Submit happens before dismiss. An invalid field leaves the dialog open with its errors.
        if (isValid()) {
            submit(getEditText().getString());
            dialog.dismiss();
            KeyboardHelper.hideKeyboard(activity);
        }
    }

    private boolean isValid() {
        return getEditText().validate();
    }

    protected abstract MaterialEditText getEditText();

    @Override
    @SuppressLint("SetTextI18n")
    protected void setupWindow() {
        // Validators are added before the base class raises the keyboard.
        addValidators();
        super.setupWindow();
    }

    @Override
    protected void setupViews() {
        View.OnClickListener clickListener = view -> confirm();
        DialogInterface.OnClickListener cancelListener = (dialogInterface, which) -> cancelCallback();

        dialog = DialogFactory.createCustomDialogWithResources(
                activity,
                titleRes,
                StringIds.btn_ok,
                null,
                StringIds.btn_cancel,
                cancelListener,
                binding.getRoot(),
                getIconRes()
        );

        // The positive button gets its own click listener once the dialog is shown. A tap then
        // calls confirm instead of AlertDialog's automatic dismiss, which keeps the dialog open on
        // invalid input.
        dialog.setOnShowListener(dialogInterface -> {
            DialogFactory.styleDialogButtons(dialogInterface);
            ((AlertDialog) dialogInterface)
                    .getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(clickListener);
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(dialogInterface -> cancelCallback());
    }

    protected void addValidators() {
        getEditText().addValidator(new NotEmptyValidator(
                getString2(StringIds.message_error_text_blank)));
    }

    protected void submit(String textToSubmit) {
        if (listener != null) {
            listener.onSubmit(textToSubmit);
        }
    }

    public interface Callback {
        void cancel();

        void onSubmit(String textSubmitted);
    }
}
