package app.ui.helpers;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Shortcut methods for creating simple Toasts
 */
public abstract class MessageUtil {

  /**
   * Displays a Toast containing a certain message.
   * The duration of the Toast is the short duration.
   *
   * @param context Context to show Toast in
   * @param message String resource that indicates the message that will be shown
   */
  public static void showToast(Context context, @StringRes int message) {
    // Always uses the short duration.
    showToastWithDuration(context, message, Toast.LENGTH_SHORT);
  }

  /**
   * Displays a Toast containing a certain message with a certain length.
   *
   * @param context Context to show Toast in
   * @param message String resource that indicates the message that will be shown
   * @param lengthShort length of the Toast
   */
  public static void showToastWithDuration(Context context, @StringRes int message, int lengthShort) {
    // The resource is resolved with the given context before the Toast is built.
    showToastMessage(context, context.getString(message), lengthShort);
  }

  /**
   * Displays a Toast containing a certain message with a certain length.
   *
   * @param context Context to show Toast in
   * @param message String value of the message to show
   * @param duration Length of the Toast, use Toasts constants
   */
  public static void showToastMessage(Context context, String message, int duration) {
    // duration should be Toast.LENGTH_SHORT or LENGTH_LONG; the Toast is shown at once.
    Toast.makeText(context, message, duration).show();
  }

}
