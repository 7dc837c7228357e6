package app.client.main;

import net.taldatix.gotelgestalmacen.R;

/**
 * Dimension resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class DimenIds {
   public static final int margen_pequeno = R.dimen.margen_pequeno;
   public static final int padding_recycler_fab = R.dimen.padding_recycler_fab;
}
