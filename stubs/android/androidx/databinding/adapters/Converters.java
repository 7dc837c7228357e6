// Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters, not
// served on Maven Central). Written from its callers (the app's binding classes).
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Conversions the binding expressions apply to values before setting them. */
public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
