package app.client.main;

import net.taldatix.gotelgestalmacen.R;

/**
 * Layout resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class LayoutIds {
   public static final int row_material = R.layout.row_material;
   public static final int text_material = R.layout.text_material;
}
