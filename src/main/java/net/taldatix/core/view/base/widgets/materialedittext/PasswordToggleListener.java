/*
 * Callback through which a view asks to toggle password visibility for itself.
 */
package net.taldatix.core.view.base.widgets.materialedittext;

import android.view.View;

public interface PasswordToggleListener {

    void toggleVisibility(View updatedView);
}
