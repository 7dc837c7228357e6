package app.main.base;

import net.taldatix.gotelgestalmacen.R;

/**
 * Layout resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class LayoutIds {
   public static final int card_home = R.layout.card_home;
}
