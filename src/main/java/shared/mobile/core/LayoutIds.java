package shared.mobile.core;

import net.taldatix.gotelgestalmacen.R;

/**
 * Layout resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class LayoutIds {
   public static final int activity_location_article = R.layout.activity_location_article;
   public static final int item_article = R.layout.item_article;
}
