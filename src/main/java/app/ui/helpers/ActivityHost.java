package app.ui.helpers;

import android.app.Dialog;

/**
 * Determines whether an activity is able to manage dialogs and can be queried about whether it is busy
 */

public interface ActivityHost {

  /**
   * Gives the Activity a reference to a Dialog created for it.
   *
   * @param dialog reference to the Dialog
   */
  void attachDialog(Dialog dialog);

  /**
   * Clears the reference of the shown Dialog.
   */
  void clearDialogs();

  /**
   * Tells whether the Activity is busy.
   *
   * @return true, if the Activity is busy, false otherwise
   */
  boolean isBusy();

}
