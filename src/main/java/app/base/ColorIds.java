package app.base;

import net.taldatix.gotelgestalmacen.R;

/**
 * Color resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class ColorIds {
   public static final int black = R.color.black;
   public static final int filters_chips = R.color.filters_chips;
   public static final int gray = R.color.gray;
   public static final int primary = R.color.primary;
   public static final int primary_dark = R.color.primary_dark;
   public static final int red = R.color.red;
   public static final int secondary = R.color.secondary;
   public static final int snackbar_error = R.color.snackbar_error;
   public static final int snackbar_successful = R.color.snackbar_successful;
   public static final int white = R.color.white;
}
