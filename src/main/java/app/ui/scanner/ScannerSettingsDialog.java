/*
 * Settings dialog for the scanner presenter. The constructor loads the presenter's current values
 * into the bound spinner and switch, and the OK button writes them back through saveSettings. show
 * opens it only when the host is not busy; the host must implement ActivityHost, since it is cast
 * without a check.
 */
package app.ui.scanner;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.activity.ActivityDelegate;
import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.databinding.SpinnerSwitchBinding;
import f.b.a.u.a.dialog.BaseDialog;
import app.ui.helpers.ActivityHost;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.MessageUtil;

public class ScannerSettingsDialog extends BaseDialog<SpinnerSwitchBinding>
{
    // Fields
    // ----------------------------------------------------------------------------------------------------

    private final ActivityDelegate settings;

    // Factory
    // ----------------------------------------------------------------------------------------------------

    public static void show(Activity activity, ActivityDelegate presenter)
    {
        if (((ActivityHost) activity).isBusy())
        {
            return;
        } else
        {
            new ScannerSettingsDialog(activity, presenter);
        }
    }

    // Constructors
    // ----------------------------------------------------------------------------------------------------

    ScannerSettingsDialog(Activity activity, ActivityDelegate presenter)
    {
        super(activity, StringIds.text_settings);
        this.settings = presenter;
        // binding is used right after super, so the base constructor must already have created it.
        binding.setSelectedCode(settings.getNavigationIcon());
        binding.setOptions(settings.getPermissions());
        binding.mSwitch.setChecked(settings.canNavigateBack());
    }

    // Priv methods
    // ----------------------------------------------------------------------------------------------------

    private void saveSettings()
    {
        // The spinner position goes to showMessage and the switch state to setHomeVisible, pairing
        // with what the constructor read from getNavigationIcon and canNavigateBack.
        settings.showMessage(binding.mSpinner.getSelectedItemPosition());
        settings.setHomeVisible(binding.mSwitch.isChecked());
        MessageUtil.showToast(activity, StringIds.message_scanner_settings_saved);
        // The dialog is dismissed first, then the host's back action runs.
        dialog.dismiss();
        activity.onBackPressed();
    }

    // Protected methods
    // ----------------------------------------------------------------------------------------------------

    @Override
    protected int getIconRes()
    {
        return DrawableIds.ic_settings_primary;
    }

    @Override
    protected int getLayoutRes()
    {
        return LayoutIds2.dialog_settings_scanner;
    }

    @Override
    protected void setupViews()
    {
        final View.OnClickListener onSaveListener = view -> saveSettings();
        // Both buttons are created with null listeners; only the positive one is given behaviour,
        // once the dialog is shown.
        dialog = DialogFactory.createCustomDialogWithResources(activity, titleRes, StringIds.btn_ok, null, StringIds.btn_cancel, null, binding.getRoot(), getIconRes());
        dialog.setOnShowListener(dialogInterface -> {
            DialogFactory.styleDialogButtons(dialogInterface);
            // The positive button saves without the dialog closing on its own
            ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(onSaveListener);
        });
    }

    /**
     * Left empty without calling super, so no base window setup runs.
     */
    @Override
    protected void setupWindow()
    {
    }
}
