package app.base.core;

import net.taldatix.gotelgestalmacen.R;

/**
 * Styleable arrays and attribute indexes, taken from the generated R: aapt sorts the
 * attributes inside each array, so the indexes are read from there.
 */
public abstract class Styleable {
   public static final int[] DrawingView = R.styleable.DrawingView;
   public static final int DrawingView_color = R.styleable.DrawingView_color;
   public static final int DrawingView_linea_with = R.styleable.DrawingView_linea_with;
   public static final int DrawingView_stroke_cap = R.styleable.DrawingView_stroke_cap;
   public static final int DrawingView_stroke_join = R.styleable.DrawingView_stroke_join;
   public static final int DrawingView_style = R.styleable.DrawingView_style;
   public static final int[] ViewWithPermission = R.styleable.ViewWithPermission;
   public static final int ViewWithPermission_perm = R.styleable.ViewWithPermission_perm;
   public static final int ViewWithPermission_perm_visibility = R.styleable.ViewWithPermission_perm_visibility;
   public static final int ViewWithPermission_without_perm_text = R.styleable.ViewWithPermission_without_perm_text;
}
