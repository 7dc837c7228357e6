package app.ui.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.base.DrawableIds;
import app.base.StringIds;
import app.util.DateUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Factory that provides helpers for creating and showing dialogs
 */

public abstract class DialogFactory {

  // Shortcut to create a DatePickerDialog
  public static DatePickerDialog createDatePicker(Context context, @StringRes int message, DatePickerDialog.OnDateSetListener dateSetListener, Date startDate) {
    // A null start date falls back to today.
    if (startDate == null)
      startDate = DateUtils.today();
    Calendar cal = new GregorianCalendar();
    cal.setTime(startDate);
    // Calendar.MONTH is zero-based and is passed on unchanged, e.g. March is 2.
    DatePickerDialog dialog = DatePickerDialog.newInstance(dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    dialog.setTitle(context.getString(message));
    return dialog;
  }

  /**
   * Creates an custom alert dialog.
   *
   * @param context   activity that called the dialog
   * @param message      string-resource of the dialog's title
   * @param postText  string-resource of the positive button
   * @param onClickListenerPos  listener to the positive button
   * @param negText  string-resource of the negative button
   * @param onClickListenerNeg listener to the negative button
   * @param customView view that will be shown in the dialog
   * @param drawable icon of the dialog, 0 for none
   * @return a reference to the newly build dialog
   */
  public static Dialog createCustomDialogWithResources(Context context, @StringRes int message, @StringRes int postText, DialogInterface.OnClickListener onClickListenerPos, @StringRes int negText, DialogInterface.OnClickListener onClickListenerNeg, View customView, @DrawableRes int drawable) {
    // The title resource is resolved here; the button texts stay resource ids.
    return createCustomDialog(context, context.getString(message), postText, onClickListenerPos, negText, onClickListenerNeg, customView, drawable);
  }

  /**
   * Creates an custom alert dialog.
   *
   * @param context   activity that called the dialog
   * @param message      title of the dialog
   * @param postText  string-resource of the positive button
   * @param onClickListenerPos  listener to the positive button
   * @param negText  string-resource of the negative button
   * @param onClickListenerNeg listener to the negative button
   * @param customView view that will be shown in the dialog
   * @param drawable icon of the dialog, 0 for none
   * @return a reference to the newly build dialog
   */
  public static Dialog createCustomDialog(Context context,  String message, @StringRes int postText, DialogInterface.OnClickListener onClickListenerPos, @StringRes int negText, DialogInterface.OnClickListener onClickListenerNeg, View customView, @DrawableRes int drawable) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
    alertDialogBuilder.setTitle(message)
      .setPositiveButton(postText, onClickListenerPos)
      .setNegativeButton(negText, onClickListenerNeg)
      .setView(customView);
    // 0 means no icon; any other value is used as a drawable resource.
    if (drawable != 0)
      alertDialogBuilder.setIcon(drawable);
    // Every builder goes through applyDialogStyle, so button colors are set on show and an
    // ActivityHost context gets the dialog reference.
    return applyDialogStyle(context, alertDialogBuilder.create());
  }

  /**
   * Creates an alert dialog with two buttons, one positive one negative.
   *
   * @param context   activity that called the dialog
   * @param title     string-resource of the dialog's title
   * @param message   string-resource of the dialog's main body
   * @param postText  string-resource of the positive button
   * @param onClickListenerPos  listener to the positive button
   * @param negText  string-resource of the negative button
   * @param onClickListenerNeg  listener to the negative button
   * @return a reference to the newly build dialog
   */
  public static Dialog createTwoButtonDialogWithResources(Context context, @StringRes int title, @StringRes int message, @StringRes int postText, DialogInterface.OnClickListener onClickListenerPos, @StringRes int negText, DialogInterface.OnClickListener onClickListenerNeg) {
    // Both title and message resources are resolved with the given context before delegating.
    return createTwoButtonDialog(context, context.getString(title), context.getString(message), postText, onClickListenerPos, negText, onClickListenerNeg);
  }

  /**
   * Creates an alert dialog with two buttons, one positive one negative.
   *
   * @param context   activity that called the dialog
   * @param title     title of the dialog
   * @param message   main body of the dialog
   * @param postText  string-resource of the positive button
   * @param onClickListenerPos  listener to the positive button
   * @param negText  string-resource of the negative button
   * @param onClickListenerNeg  listener to the negative button
   * @return a reference to the newly build dialog
   */
  public static Dialog createTwoButtonDialog(Context context,  String title, String message, @StringRes int postText, DialogInterface.OnClickListener onClickListenerPos, @StringRes int negText, DialogInterface.OnClickListener onClickListenerNeg) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
    alertDialogBuilder.setTitle(title)
      .setMessage(message)
      .setPositiveButton(postText, onClickListenerPos)
      .setNegativeButton(negText, onClickListenerNeg);
    // Same styling and host attachment as every other alert dialog built here.
    return applyDialogStyle(context, alertDialogBuilder.create());
  }

  /**
   * Creates an alert dialog with three buttons: a positive, a negative and a neutral one.
   *
   * @param context   activity that called the dialog
   * @param title     string-resource of the dialog's title
   * @param message      string-resource of the dialog's main body
   * @param postText  string-resource of the positive button
   * @param onClickListenerPos  listener to the positive button
   * @param negText  string-resource of the negative button
   * @param onClickListenerNeg  listener to the negative button
   * @param otherText string-resource of the neutral button
   * @param otherTextListener listener to the neutral button
   * @return a reference to the newly build dialog
   */
  public static Dialog createThreeButtonDialogWithResources(Context context, @StringRes int title, @StringRes int message, @StringRes int postText, DialogInterface.OnClickListener onClickListenerPos, @StringRes int negText, DialogInterface.OnClickListener onClickListenerNeg, @StringRes int otherText, DialogInterface.OnClickListener otherTextListener) {
    // Title and message resources are resolved here; button texts stay resource ids.
    return createThreeButtonDialog(context, context.getString(title), context.getString(message), postText, onClickListenerPos, negText, onClickListenerNeg, otherText, otherTextListener);
  }

  /**
   * Creates an alert dialog with three buttons: a positive, a negative and a neutral one.
   *
   * @param context   activity that called the dialog
   * @param title     title of the dialog
   * @param message      main body of the dialog
   * @param postText  string-resource of the positive button
   * @param onClickListenerPos  listener to the positive button
   * @param negText  string-resource of the negative button
   * @param onClickListenerNeg  listener to the negative button
   * @param otherText string-resource of the neutral button
   * @param otherTextListener listener to the neutral button
   * @return a reference to the newly build dialog
   */
  public static Dialog createThreeButtonDialog(Context context,  String title, String message, @StringRes int postText, DialogInterface.OnClickListener onClickListenerPos, @StringRes int negText, DialogInterface.OnClickListener onClickListenerNeg, @StringRes int otherText, DialogInterface.OnClickListener otherTextListener) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
    alertDialogBuilder.setTitle(title)
      .setMessage(message)
      .setPositiveButton(postText, onClickListenerPos)
      .setNegativeButton(negText, onClickListenerNeg)
      .setNeutralButton(otherText, otherTextListener);
    // The neutral button gets the same black text as the negative one when styled.
    return applyDialogStyle(context, alertDialogBuilder.create());
  }

  /**
   * Creates a progress dialog. The dialog is not cancable.
   *
   * @param context   context that called the dialog
   * @param message   message of the dialog
   *
   * @return a reference to the newly build dialog
   */
  public static ProgressDialog createProgressDialog(Context context, String message) {
    ProgressDialog loadingDialog = new ProgressDialog(context);
    loadingDialog.setMessage(message);
    // The indeterminate spinner is tinted with the app's secondary color through DrawableHelper.
    loadingDialog.setIndeterminateDrawable(DrawableHelper.createProgressDrawable(context));
    // Back press and outside taps do not close it, so the caller must dismiss it.
    loadingDialog.setCancelable(false);
    return loadingDialog;
  }

  /**
   * Creates an alert dialog with a message and OK button. The user can dismiss the message by pressing Ok.
   *
   * @param context   activity that called the dialog
   * @param title     string-resource of the dialog's title
   * @param message   string-resource of the dialog's main body
   * @return a reference to the newly build dialog
   */
  public static Dialog createMessageDialogWithResources(Context context, @StringRes int title, @StringRes int message) {
    // A null listener leaves OK to simply close the dialog.
    return createMessageDialogWithAction(context, context.getString(title), context.getString(message), null);
  }

  /**
   * Creates an alert dialog with a message and OK button. The user can dismiss the message by pressing Ok.
   *
   * @param context   activity that called the dialog
   * @param title     string-resource of the dialog's title
   * @param message   string-resource of the dialog's main body
   * @param onClickListener listener called after the user clicked OK
   * @return a reference to the newly build dialog
   */
  public static Dialog createMessageDialogWithListener(Context context, @StringRes int title, @StringRes int message, DialogInterface.OnClickListener onClickListener) {
    // The listener runs when OK is pressed; the dialog closes afterwards.
    return createMessageDialogWithAction(context, context.getString(title), context.getString(message), onClickListener);
  }

  /**
   * Creates an alert dialog with a message and OK button. The user can dismiss the message by pressing Ok.
   *
   * @param context   activity that called the dialog
   * @param title     title of the dialog
   * @param message   main body of the dialog
   * @return a reference to the newly build dialog
   */
  public static Dialog createMessageDialog(Context context,  String title, String message) {
    return createMessageDialogWithAction(context, title, message, null);
  }

  /**
   * Creates an alert dialog with a message and OK button. The user can dismiss the message by pressing Ok.
   *
   * @param context   activity that called the dialog
   * @param title     title of the dialog
   * @param message   main body of the dialog
   * @param onClickListener listener called after the user clicked OK
   * @return a reference to the newly build dialog
   */
  public static Dialog createMessageDialogWithAction(Context context,  String title, String message, DialogInterface.OnClickListener onClickListener) {
    // The OK text always comes from StringIds.btn_ok; no negative or neutral button is added.
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
    alertDialogBuilder.setTitle(title)
      .setMessage(message)
      .setPositiveButton(StringIds.btn_ok, onClickListener);
    return applyDialogStyle(context, alertDialogBuilder.create());
  }

  // Shortcut to create a TimePickerDialog
  public static TimePickerDialog createTimePicker(Context context, @StringRes int message, TimePickerDialog.OnTimeSetListener timeSetListener, Date startDate) {
    // A null start date falls back to today.
    if (startDate == null)
      startDate = DateUtils.today();
    Calendar cal = new GregorianCalendar();
    cal.setTime(startDate);
    // true selects 24-hour mode; only hour and minute are taken from the start date.
    TimePickerDialog dialog = TimePickerDialog.newInstance(timeSetListener, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
    dialog.setTitle(context.getString(message));
    return dialog;
  }

  /**
   * Helper method to give activities that might show a dialog a reference to that Dialog.
   *
   * Only contexts implementing the ActivityHost interface get the reference.
   *
   * @param context context that could implement ActivityHost interface
   * @param dialog Dialog reference to provide the context with
   */
  private static void attachDialogToContext(Context context, Dialog dialog) {
    // Contexts that do not implement ActivityHost get no reference; the dialog is still returned
    // and usable.
    if (context instanceof ActivityHost)
      ((ActivityHost)context).attachDialog(dialog);
  }

  /**
   * Sets the background of the given button.
   *
   * @param dialog Dialog containing the given button id
   * @param button button id used by DialogInterface
   * @param color drawable resource to set as new background of the chosen button
   */
  private static void setButtonBackground(DialogInterface dialog, int button, @DrawableRes int color) {
    ((AlertDialog)dialog).getButton(button).setBackgroundResource(color);
  }

  /**
   * Sets the text color of the given button.
   *
   * @param dialog Dialog containing the given button id
   * @param button button id used by DialogInterface
   * @param color color to set as new color of the chosen button text
   */
   private static void setButtonTextColor(DialogInterface dialog, int button, @ColorInt int color) {
    ((AlertDialog)dialog).getButton(button).setTextColor(color);
  }

  /**
   * Applies a design style to the dialog. Instead of staying with default design, the button
   * colors are set when the dialog is shown.
   *
   * @param context context the Dialog is shown in
   * @param dialog Dialog to apply style to
   * @return the given Dialog with new style
   */
  private static Dialog applyDialogStyle(Context context, Dialog dialog) {
    // Button views only exist once the dialog is shown, so styling waits for the show callback.
    dialog.setOnShowListener(DialogFactory::styleDialogButtons);
    // The host receives the reference when the dialog is built, before it is shown.
    attachDialogToContext(context, dialog);
    return dialog;
  }

  /**
   * Applies a style to the buttons of a Dialog by setting the text colors and the background of the positive button.
   *
   * @param dialogInterface Dialog to style buttons from
   */
  public static void styleDialogButtons(DialogInterface dialogInterface) {
    // The dialog must be an AlertDialog, since the button helpers cast to it. Positive text is
    // white to stand on the drawable background set below; negative and neutral text is black.
    setButtonTextColor(dialogInterface, DialogInterface.BUTTON_POSITIVE, Color.WHITE);
    setButtonTextColor(dialogInterface, DialogInterface.BUTTON_NEGATIVE, Color.BLACK);
    setButtonTextColor(dialogInterface, DialogInterface.BUTTON_NEUTRAL, Color.BLACK);
    // Only the positive button gets the drawable background.
    if (dialogInterface instanceof Dialog)
      setButtonBackground(dialogInterface, DialogInterface.BUTTON_POSITIVE, DrawableIds.background_dialog_button);
  }

  /**
   * Shows a dialog that allows to select a date.
   * The dialog's initial date is the given date, or today if none is given.
   *
   * @param activity activity that calls the dialog
   * @param message title of the dialog
   * @param selectedListener listener used to react on selected dates
   * @param minDate date set as start date in the dialog
   */
  public static void showDatePickerDialog(Activity activity, @StringRes int message, DateSelectedListener selectedListener, Date minDate) {
    // minDate only sets the initial selection; the picker gets no lower bound.
    if (minDate == null)
      minDate = DateUtils.today();
    // The callback reuses this calendar, so fields the picker does not set keep minDate's values.
    // For example, minDate at 14:30 and a pick of 5 March give 5 March at 14:30.
    Calendar calendar = new GregorianCalendar();
    calendar.setTime(minDate);
    // calendar.getTime() is never null here, so createDatePicker will not fall back to today a
    // second time.
    DatePickerDialog calendarDatePickerDialog = createDatePicker(activity, message, (view, year, monthOfYear, dayOfMonth) -> {
      calendar.set(Calendar.YEAR, year);
      calendar.set(Calendar.MONTH, monthOfYear);
      calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      selectedListener.onDateSelected(calendar.getTime());
    }, calendar.getTime());
    // Shown through the activity's support fragment manager under its own tag.
    calendarDatePickerDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "CalendarDateDialog");
  }

  /**
   * Receives the final date once the user has confirmed the picker dialogs.
   */
  public interface DateSelectedListener {
    /**
     * Called by the DatePicker that holds the selected date.
     *
     * @param date Date that the user selected.
     */
    void onDateSelected(Date date);
  }

  /**
   * Shows a dialog that allows the user to pick a date and a time. To allow the selection of a time, two dialogs need to be created to have this behaviour:
   * First the date selection dialog. And then a dialog for the time selection. After picking the time, the selected date and time (seconds set to 0) is passed to the listener.
   * The dialog's initial date is the given date, or today if none is given.
   *
   * @param activity activity that calls the dialog
   * @param message title of the dialogs
   * @param selectedListener listener used to react on selected dates
   * @param minDate date set as start date in the dialog
   */
  public static void showDateTimePickerDialog(final Activity activity, @StringRes int message, final DateSelectedListener selectedListener, Date minDate) {
    // minDate only sets the initial selection; the picker gets no lower bound.
    if (minDate == null)
      minDate = DateUtils.today();
    Calendar calendar = new GregorianCalendar();
    calendar.setTime(minDate);
    // The time picker opens only after a date is set; if it is cancelled, the listener is never
    // called.
    DatePickerDialog calendarDatePickerDialog = createDatePicker(activity, message, (view, year, monthOfYear, dayOfMonth) -> {
      calendar.set(Calendar.YEAR, year);
      calendar.set(Calendar.MONTH, monthOfYear);
      calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      // The time picker starts at the picked date with the time of day taken from minDate.
      createTimePicker(activity, message, (view1, hourOfDay, minute, second) -> {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds are always set to 0, whatever minDate held.
        calendar.set(Calendar.SECOND, 0);
        selectedListener.onDateSelected(calendar.getTime());
      }, calendar.getTime()).show(((FragmentActivity) activity).getSupportFragmentManager(), "DatePicker");
    }, calendar.getTime());
    // The two dialogs use different tags.
    calendarDatePickerDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "CalendarTimeDialog");
  }

  /**
   * Makes the dialog non-cancelable and shows it.
   *
   * @param dialog Dialog to show
   */
  public static void showDialog(Dialog dialog) {
    // Back press and outside taps do not close it, so it must be closed through one of its
    // buttons.
    dialog.setCancelable(false);
    dialog.show();
  }

}
