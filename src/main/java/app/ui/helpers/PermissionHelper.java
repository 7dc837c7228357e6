package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Helper for requesting permissions on supported devices
 */
public abstract class PermissionHelper {

  /**
   * Checks if the permission has been granted by the user or on devices with SDK < 23.
   *
   * @param context context to perform the check
   * @param permission android permission to check access for
   * @return <code>true</code> if the permission string has been granted to your application
   */
  public static boolean hasPermission(Context context, String permission) {
    // Below API 23 permissions are granted at install time, so the runtime check is skipped and
    // access is taken as granted.
    return Build.VERSION.SDK_INT < 23 ||  ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Checks for the given permission. If permission is granted, <code>true</code> will be returned.
   * If not granted, the permission is requested. If a rationale should be shown, a dialog is shown
   * first and the permission is requested when the user confirms it.
   *
   * @param activity activity that performs the check
   * @param permission permission to check access for
   * @param title string resource of the dialog's title
   * @param message string resource of the dialog's message
   * @param requestCode code that will be provided in onRequestPermissionResult()
   * @return <code>true</code> if access is permitted or <code>false</code> if access is denied
   */
  public static boolean checkOrRequestPermission(final Activity activity, final String permission, @StringRes int title, @StringRes int message, final int requestCode) {
    // Already granted: no dialog is shown and no request is made.
    if (hasPermission(activity, permission))
      return true;
    final String[] permissions = new String[]{permission};
    // When a rationale is due, the request is only sent after the user presses OK in the dialog.
    // showDialog makes that dialog non-cancelable, so the user cannot dismiss it without
    // confirming.
    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
      DialogFactory.showDialog(DialogFactory.createMessageDialogWithListener(activity, title, message, (DialogInterface dialog, int which) -> ActivityCompat.requestPermissions(activity, permissions, requestCode)));
    else
      ActivityCompat.requestPermissions(activity, permissions, requestCode);
    // Also false while a request is pending; the outcome arrives later in
    // onRequestPermissionsResult with the given requestCode.
    return false;
  }
}
