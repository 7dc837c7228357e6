package app;

import net.taldatix.gotelgestalmacen.R;

/**
 * Layout resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class LayoutIds {
   public static final int card_home = R.layout.card_home;
   public static final int layout_sync_home = R.layout.layout_sync_home;
   public static final int text_material = R.layout.text_material;
}
