package app.ui.helpers;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Helpers for showing and hiding the soft keyboard
 */
public abstract class KeyboardHelper {

  /**
   * Uses InputMethodManager to hide the soft keyboard
   *
   * @param activity to get the current window and send the hiding request
   */
  public static void hideKeyboard(Activity activity) {
    // Without an input method service there is nothing to hide.
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    if (imm == null)
      return;

    //Find the currently focused view, so we can grab the correct window token from it.
    View view = activity.getCurrentFocus();
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null)
      view = new View(activity);
    // Flags 0 hide the keyboard however it was shown, not only when it was shown implicitly.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * Makes the soft keyboard of the given activity's window always hidden when the window gets focus.
   *
   * @param activity activity whose window is to be adjusted
   */
  public static void setAdjustResize(Activity activity) {
    // This replaces the window's whole soft input mode, so any adjust flag set earlier is dropped.
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  /**
   * Uses InputMethodManager to open the soft keyboard. Shows keyboard if currently hidden and
   * vice versa.
   *
   * @param activity to get the input method service from
   */
  public static void showKeyboardImplicit(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    if (imm == null)
      return;
    // This is a toggle: if the keyboard is already showing, the call hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
  }

  /**
   * Uses InputMethodManager to toggle the soft keyboard, forcing it to be shown.
   *
   * @param activity to get the input method service from
   */
  public static void showKeyboardForced(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    if (imm == null)
      return;
    // SHOW_FORCED keeps the keyboard up until it is explicitly hidden. As a toggle, it also hides
    // a keyboard that is already open.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }
}
