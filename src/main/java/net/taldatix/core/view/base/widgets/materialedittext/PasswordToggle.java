/*
 * Flips a text input between masked and plain display and updates the binding's enabled flag to
 * match. The input is found through the data binding attached to the parent of the given view.
 */
package net.taldatix.core.view.base.widgets.materialedittext;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextInputBinding;

public abstract class PasswordToggle {

    // Switches the input between hidden and plain text, keeping the cursor position
    public static void togglePasswordVisibility(PasswordToggleListener listener, View updatedView) {
        // The parent of updatedView must be the root of a TextInputBinding layout, or the binding
        // is null or the cast fails.
        TextInputBinding binding = (TextInputBinding) DataBindingUtil.getBinding((View) updatedView.getParent());
        // Saved first so the cursor can be put back after the transformation method is swapped.
        final int cursorPosition = binding.input.getSelectionEnd();
        // A non-null transformation means the text is currently masked, so it is unmasked and the
        // flag becomes true.
        if (binding.input.getTransformationMethod() != null) {
            binding.setEnabled(true);
            binding.input.setTransformationMethod(null);
        } else {
            binding.setEnabled(false);
            binding.input.setTransformationMethod(new PasswordTransformationMethod());
        }
        binding.input.setSelection(cursorPosition);
    }
}
