package app.ui.helpers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import app.base.ColorIds;

import com.google.android.material.snackbar.Snackbar;

/**
 * Helper for creating long lasting colored snackbar messages.
 */

public abstract class SnackbarHelper {

  /**
   * Creates a snackbar with a success message. The snackbar shows the message referenced
   * by the given resource.
   *
   * @param view root view of the snackbar
   * @param text message that will be shown inside the snackbar
   * @return the generated snackbar
   */
  public static Snackbar showSnackbar(View view, @StringRes int text) {
    // Only builds the snackbar; the caller must call show() on the result. It uses the success
    // color.
    return showSuccessSnackbar(view, view.getContext().getString(text));
  }

  /**
   * Creates a snackbar with a success message.
   *
   * @param view root view of the snackbar
   * @param text message that will be shown inside the snackbar
   * @return the generated snackbar
   */
  public static Snackbar showSuccessSnackbar(View view, String text) {
    // Success messages always use LENGTH_LONG.
    return makeSnackbar(view, text, ColorIds.snackbar_successful, Snackbar.LENGTH_LONG);
  }

  /**
   * Creates a snackbar with a certain background color and duration.
   *
   * @param view root view of the snackbar
   * @param text message that will be shown inside the snackbar
   * @param style color resource used as background of the snackbar
   * @param duration duration of the snackbar created
   * @return the generated snackbar
   */
  public static Snackbar makeSnackbar(View view, String text, int style, int duration) {
    // The given view is used to find a parent for the snackbar and need not become its direct
    // parent.
    Snackbar snackbar = Snackbar.make(view, text, duration);
    // The background is colored before the snackbar is returned, so it appears already tinted when
    // shown.
    setSnackbarColor(snackbar, style);
    decorateSnackbar(snackbar);
    return snackbar;
  }

  /**
   * Creates a snackbar with an error message. The snackbar shows the message referenced
   * by the given resource.
   *
   * @param view root view of the snackbar
   * @param text message that will be shown inside the snackbar
   * @return the generated snackbar
   */
  public static Snackbar showErrorSnackbarWithResource(View view, @StringRes int text) {
    return showErrorSnackbar(view, view.getContext().getString(text));
  }

  /**
   * Creates a snackbar with an error message.
   *
   * @param view root view of the snackbar
   * @param text message that will be shown inside the snackbar
   * @return the generated snackbar
   */
  public static Snackbar showErrorSnackbar(View view, String text) {
    return makeSnackbar(view, text, ColorIds.snackbar_error, Snackbar.LENGTH_LONG);
  }

  private static Snackbar decorateSnackbar(Snackbar snackbar) {
    return snackbar;
  }

  private static Snackbar setSnackbarColor(Snackbar snackbar, @ColorRes int color) {
    ViewGroup group = (ViewGroup) snackbar.getView();
    // style must be a color resource id, not a color int; it is resolved without the theme.
    group.setBackgroundColor(snackbar.getContext().getResources().getColor(color));
    return snackbar;
  }
}
