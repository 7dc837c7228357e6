package app.core.main;

import net.taldatix.gotelgestalmacen.R;

/**
 * Styleable arrays and attribute indexes, taken from the generated R: aapt sorts the
 * attributes inside each array, so the indexes are read from there.
 */
public abstract class StyleableIds {
   public static final int[] ViewWithPermission = R.styleable.ViewWithPermission;
   public static final int ViewWithPermission_perm = R.styleable.ViewWithPermission_perm;
   public static final int ViewWithPermission_perm_edit = R.styleable.ViewWithPermission_perm_edit;
   public static final int ViewWithPermission_perm_visibility = R.styleable.ViewWithPermission_perm_visibility;
   public static final int ViewWithPermission_without_perm_text = R.styleable.ViewWithPermission_without_perm_text;
}
