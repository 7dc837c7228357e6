package app.base;

import net.taldatix.gotelgestalmacen.R;

/**
 * Animation resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class AnimIds {
   public static final int slide_in_right = R.anim.slide_in_right;
}
