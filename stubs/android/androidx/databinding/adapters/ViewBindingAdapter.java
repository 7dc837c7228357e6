// Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters, not
// served on Maven Central). Written from its callers (the app's binding classes).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View attributes. */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Sets the bottom padding, given in pixels, rounded to the nearest whole pixel. */
    public static void setPaddingBottom(View view, float paddingBottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                Math.round(paddingBottom));
    }
}
