/*
 * A click listener that forwards each click, together with its view, to a PasswordToggleListener
 * target.
 */
package app.databinding;

public class PasswordVisibilityListener implements android.view.View.OnClickListener {
    private net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener mTarget;

    public PasswordVisibilityListener setTarget(net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener value) {
        mTarget = value;
        // Returns null for a null target, so no listener is handed out; onClick needs a target to
        // be set.
        return (value == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View view) {
        this.mTarget.toggleVisibility(view);
    }
}
