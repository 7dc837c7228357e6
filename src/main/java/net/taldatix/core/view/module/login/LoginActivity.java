/*
 * Runs the login screen: the typed user and password go to LoginViewModel, whose LiveData state
 * drives a progress dialog, error and message snackbars, and the move to the menu screen or
 * closing. One TextWatcher on both fields keeps the binding's enabled flag in step with the
 * inputs, and that flag gates submission from the keyboard. Support dialogs pass their text back
 * through the dialog callback to the view model, and cancelling one restarts the app. The password
 * field is cleared whenever the screen pauses.
 */
package net.taldatix.core.view.module.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import app.base.ColorIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.databinding.BaseLoginBinding;
import app.model.base.KeyValuePair;
import app.ui.base.BaseActivity;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.KeyboardHelper;
import app.ui.helpers.SnackbarHelper;
import app.util.StringUtils;

import f.b.a.u.a.dialog.AppRestarter;
import f.b.a.u.a.dialog.PasswordDialog;
import f.b.a.u.a.dialog.ServerUrlDialog;
import f.b.a.u.a.dialog.ValidatedDialog;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggle;
import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener;
import net.taldatix.core.view.module.menu.MenuActivity;

/**
 * View that enables authentication to login with user and password in the server
 */
public final class LoginActivity extends BaseActivity<LoginViewModel, BaseLoginBinding>
        implements PasswordToggleListener, ValidatedDialog.Callback {

    private LoadingDialog progress;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //nothing to do here
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //nothing to do here
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Changes that arrive while neither field has focus leave the enabled flag untouched.
            if (!binding.emailField.hasFocus() && !binding.editTextKey.input.hasFocus()) {
                return;
            }
            updateLoginButton();
        }
    };

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds2.activity_login;
    }

    @Override
    protected void onAfterCreate() {
        // LiveData delivers values to handleState only while this activity is at least started.
        viewModel.getState().observe(this, this::handleState);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();

        // Every handled state uses this dialog, so it must exist before handleState runs.
        progress = new LoadingDialog(this);
        binding.setActivity(this);
        binding.setText(viewModel.getServer());
        binding.setViewModel(viewModel.getSettings());
        addListeners();
    }

    @Override
    protected LoginViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the password on pause means a returning user must type it again.
        binding.editTextKey.input.setText(null);
    }

    @Override
    public void toggleVisibility(View view) {
        PasswordToggle.togglePasswordVisibility(this, view);
    }

    @Override
    public void onSubmit(String log) {
        // Text submitted from a validated dialog is sent and then stored by the view model.
        viewModel.sendFtpLog(log);
    }

    public void openSupportEmail() {
        ServerUrlDialog.show(this, viewModel.getFtpLogger());
    }

    @Override
    public void cancel() {
        // Dismissing a validated dialog restarts the whole app rather than just closing the
        // dialog.
        AppRestarter.restart(this);
    }

    @Override
    protected void registerEventBus() {
        //nothing to do
    }

    @Override
    protected void unregisterEventBus() {
        //nothing to do
    }

    private void addListeners() {
        binding.emailField.addTextChangedListener(textWatcher);
        binding.editTextKey.input.addTextChangedListener(textWatcher);
        binding.editTextKey.input.setOnEditorActionListener((v, actionId, event) -> {
            onEditorAction(actionId, event);
            // Returning true consumes every editor action, including ones that do not submit.
            return true;
        });
    }

    private void onEditorAction(int actionId, KeyEvent event) {
        // Either a hardware Enter key (its press, not its release) or the keyboard's Done action
        // submits; with a null event only the action id counts.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            // A null enabled flag blocks submission; in this class only updateLoginButton sets it,
            // so the user must type first.
            if (binding.getEnabled() == null || !binding.getEnabled() || (event != null && event.getAction() != KeyEvent.ACTION_DOWN)) {
                return;
            }
            submit();
        }
    }

    public void submit() {
        KeyboardHelper.hideKeyboard(this);
        // A blank user name is passed through unchanged, and the view model then falls back to the
        // saved account code.
        viewModel.login(binding.emailField.getString(), binding.editTextKey.input.getString());
    }

    private void handleState(KeyValuePair<LoginState, Object> state) {
        switch (state.getKey()) {
            case MENU:
                goToMenu();
                break;
            case LOGGING_IN:
                progress.showMessage(StringIds.message_logging_in);
                break;
            case ERROR:
                // ERROR and MESSAGE carry int values that showError and showMessage use as string
                // resources, hence the casts.
                showError((int) state.getValue());
                break;
            case LOCKED:
                finishOnLocked();
                break;
            case MESSAGE:
                showMessage((int) state.getValue());
                break;
            default:
                break;
        }
    }

    private void showError(int error) {
        progress.dismiss();
        SnackbarHelper.showErrorSnackbarWithResource(binding.containerLayout, error)
                .show();
    }

    private void finishOnLocked() {
        progress.dismiss();
        finish();
    }

    private void goToMenu() {
        // Both watchers are removed before leaving, so text changes during teardown no longer
        // update the button.
        binding.emailField.removeTextChangedListener(textWatcher);
        binding.editTextKey.input.removeTextChangedListener(textWatcher);
        MenuActivity.start(this);
        progress.dismiss();
        finish();
    }

    private void showMessage(int message) {
        progress.dismiss();
        // Uses a plain snackbar in the secondary color instead of the error style.
        SnackbarHelper.makeSnackbar(binding.containerLayout, getString(message), ColorIds.secondary, 0)
                .show();
    }

    private void updateLoginButton() {
        // Starts true so that a hidden email field is ignored; for example, with the email hidden
        // and the password "abc" the button is enabled, while a visible blank email disables it
        // whatever the password.
        boolean enabled = true;
        if (binding.emailField.getVisibility() == View.VISIBLE) {
            enabled = StringUtils.isNotBlank(binding.emailField.getString());
        }
        enabled = StringUtils.isNotBlank(binding.editTextKey.input.getString()) && enabled;
        binding.setEnabled(enabled);
    }

    public void showSupportDialog() {
        // The Send button opens the password dialog with no preset content; the No button has no
        // listener.
        DialogInterface.OnClickListener listener = (dialog, which) -> PasswordDialog.show(this, null);

        DialogFactory.createTwoButtonDialogWithResources(this, StringIds.btn_support_info, StringIds.message_ask_support_info, StringIds.btn_send, listener,
                StringIds.btn_no, null)
                .show();
    }
}
