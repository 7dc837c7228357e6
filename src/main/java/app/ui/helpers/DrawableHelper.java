package app.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.base.ColorIds;
import app.base.LayoutIds2;

import java.util.List;

/**
 * Helper for creating drawables and spinner adapters
 */
public abstract class DrawableHelper {

  /**
   * Create the default adapter for spinners that is used for choosing between various list items
   *
   * @param context context the adapter will be in use
   * @param items items the spinner will contain
   * @return new ArrayAdapter list of spinner items
   */
  public static ArrayAdapter<String> createSpinnerAdapter(Context context, List<String> items) {
    // The closed spinner uses the app's item_spinner layout and the open list uses the platform
    // drop-down layout. The adapter keeps the given list, so later edits appear after
    // notifyDataSetChanged.
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, LayoutIds2.item_spinner, items);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    return dataAdapter;
  }

  /**
   * Generates a styled color progress drawable
   *
   * @param context context where the drawable will be used
   * @return the generated progress drawable
   */
  public static Drawable createProgressDrawable(final Context context) {
    // A throwaway ProgressBar supplies the platform's default indeterminate drawable.
    final ProgressBar progressBar = new ProgressBar(context);
    Drawable progressDrawable = progressBar.getIndeterminateDrawable();
    progressDrawable = tintDrawable(context, progressDrawable, ColorIds.secondary);
    return progressDrawable;
  }

  /**
   * Tints a given drawable with a certain color
   *
   * @param context Context used to get the color
   * @param drawable Drawable to tint
   * @param resourceId color resource to use for tinting the drawable
   * @return a reference to the tinted drawable
   */
  public static Drawable tintDrawable(Context context, Drawable drawable, int resourceId) {
    drawable = DrawableCompat.wrap((drawable));
    // resourceId is a color resource id; it is resolved to a color value before tinting.
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, resourceId));
    return DrawableCompat.unwrap(drawable);
  }

}
