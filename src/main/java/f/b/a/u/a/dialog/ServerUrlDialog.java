/*
 * Lets the user view and change the server address kept in Preferences, starting from the stored
 * value. A valid confirmation is normalized and compared with the stored value. If it differs, it
 * is saved, announced with a long toast, and followed one second later by an app restart. No
 * Callback is set.
 */
package f.b.a.u.a.dialog;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import app.base.DrawableIds;
import app.core.client.LayoutIds;
import app.base.StringIds;
import app.menu2.MenuHelper;
import app.fields.UrlField;
import app.session2.Preferences;
import app.databinding.EditTextBaseBinding;
import app.ui.helpers.ActivityHost;
import app.ui.helpers.AppRestarter;
import app.ui.helpers.KeyboardHelper;
import app.ui.helpers.MessageUtil;

import java.util.Objects;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.base.widgets.materialedittext.validation.FormatValidator;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;

public class ServerUrlDialog extends ValidatedDialog<EditTextBaseBinding> {

    private final Preferences settings;

    private ServerUrlDialog(Activity activity, Preferences settings, boolean editable) {
        super(activity, null, StringIds.btn_config_server);
        this.settings = settings;

        getEditText().setText(settings.getDeviceInfo().getValue());

        // show() passes false, so it always takes the else branch. The field is disabled only when
        // editable is true and the configuration permission id does not match.
        if (editable && !MenuHelper.matchesId(StringIds.perm_config_server)) {
            getEditText().setEnabled(false);
        } else {
            KeyboardHelper.showKeyboardImplicit(activity);
            getEditText().requestFocus();
            getEditText().selectAll();
        }
    }

    private String normalizeUrl(String url) {
        if (!Objects.equals(url.substring(url.length() - 1), "/")) {
            url += "/";
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        return url;
    }

    public static void show(Activity activity, Preferences settings) {
        // Nothing opens while the host reports busy. The cast requires the activity to be an
        // ActivityHost.
        if (((ActivityHost) activity).isBusy()) return;
        new ServerUrlDialog(activity, settings, false);
    }

    public static void showEditable(Activity activity, Preferences settings, boolean editable) {
        if (((ActivityHost) activity).isBusy()) return;
        new ServerUrlDialog(activity, settings, editable);
    }

    @Override
    protected int getIconRes() {
        return DrawableIds.ic_nube_sync_primary;
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.dialog_edit_text_url;
    }

    @Override
    protected void setupWindow() {
        // This override does not call super. So neither the not-empty check from
        // ValidatedDialog.addValidators nor the keyboard call in BaseDialog.setupWindow runs; the
        // constructor raises the keyboard itself.
        getEditText().addValidator(new FormatValidator(
                getString2(StringIds.message_error_invalid),
                false));
        getEditText().addValidator(new NotEmptyValidator(
                getString2(StringIds.message_error_text_blank)));
    }

    @Override
    protected MaterialEditText getEditText() {
        return binding.editText;
    }

    @Override
    public void submit(String textSubmitted) {
        KeyboardHelper.hideKeyboard(activity);

        // Normalización simple
        String normalized = normalizeUrl(textSubmitted);

        UrlField urlField = new UrlField(normalized);
        // An unchanged address stops here, so nothing is saved and no restart is scheduled.
        if (settings.getDeviceInfo().equals(urlField)) {
            return;
        }

        // Guardar URL normalizada
        settings.setDeviceInfo(urlField);

        MessageUtil.showToastWithDuration(activity,
                StringIds.message_updating_url_server,
                Toast.LENGTH_LONG);

        // restartApp is posted 1000 ms later on the calling thread's looper, after the toast has
        // been requested.
        new Handler().postDelayed(
                AppRestarter::restartApp,
                1000L
        );
    }
}
