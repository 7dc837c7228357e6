package app.ui.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.base.BaseApplication;

import net.taldatix.core.view.module.splashscreen.SplashscreenActivity;

/**
 * Helper for restarting the app
 */
public abstract class AppRestarter {

  /**
   * Schedules the splashscreen to be started shortly and exits the app.
   */
  public static void restartApp() {
    // FLAG_CANCEL_CURRENT cancels any earlier pending intent for the splashscreen, so only this
    // one is scheduled.
    PendingIntent mPendingIntent = PendingIntent.getActivity(BaseApplication.appContext, 0, new Intent(BaseApplication.appContext, SplashscreenActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
    AlarmManager mgr = (AlarmManager) BaseApplication.appContext.getSystemService(Context.ALARM_SERVICE);
    // Without an alarm manager nothing is scheduled, and the app keeps running instead of exiting.
    if (mgr == null)
      return;
    // The alarm fires 50 ms from now, after the exit below, and relaunches the splashscreen.
    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 50, mPendingIntent);
    // Ends the whole process with status 2.
    System.exit(2);
  }

  /**
   * Posts a given runnable to the application's main handler.
   *
   * @param run the runnable to post
   */
  public static void post(Runnable run) {
    postDelayed(run, 0);
  }

  /**
   * Posts a given runnable to the application's main handler, delayed if a delay is given.
   *
   * @param run the runnable to post
   * @param delay the delay in milliseconds until the runnable will be run, 0 for no delay
   */
  public static void postDelayed(Runnable run, long delay) {
    if (delay == 0)
      BaseApplication.mainHandler.post(run);
    else
      BaseApplication.mainHandler.postDelayed(run, delay);
  }
}
