package app.ui.helpers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Helpers for view animations
 */
public abstract class ViewAnimations {

  /* Create a fade-in animation */
  public static Animation createFadeAnimation(Context context, long duration) {
    Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
    // The given duration replaces the duration defined in the loaded fade-in resource.
    animation.setDuration(duration);
    return animation;
  }

  /* Animate the rotation of the given view to the given angle */
  public static void rotate(View view, long rotation) {
    // With a single value the view turns from its current angle to the given angle in degrees, not
    // by that amount.
    ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.ROTATION, rotation);
    anim.start();
  }
}
