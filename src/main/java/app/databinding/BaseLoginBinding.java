/*
 * Abstract data-binding holder for the login screen. It exposes the e-mail field, the included
 * key-input binding, four images, the login button, a container layout and two texts. It declares
 * setters for the LoginActivity, a PersonDto view model, an enabled flag and a title text. A
 * subclass stores these values in the protected fields and applies them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import domain.dto.PersonDto;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.login.LoginActivity;

public abstract class BaseLoginBinding extends ViewDataBinding {
    public final MaterialEditText emailField;
    public final TextInputBinding editTextKey;
    public final ImageView imageBanner;
    public final ImageView imageHeader;
    public final ImageView imageLogo;
    public final ImageView imageSupport;
    public final Button loginButton;
    public final RelativeLayout containerLayout;
    public final TextView titleText;
    public final TextView messageText;
    protected LoginActivity activity;
    protected Boolean enabled;
    protected PersonDto viewModel;
    protected String text;

    /**
     * The cardView argument is accepted but not kept in a field.
     */
    protected BaseLoginBinding(Object obj, View view, int i, ImageView imageLogo, Button loginButton
            , ImageView imageSupport, TextInputBinding editTextKey
            , MaterialEditText emailField, ImageView imageBanner, ImageView imageHeader
            , CardView cardView, RelativeLayout containerLayout, TextView titleText
            , TextView messageText) {
        super(obj, view, i);
        this.imageLogo = imageLogo;
        this.loginButton = loginButton;
        this.imageSupport = imageSupport;
        this.editTextKey = editTextKey;
        // Registers the included key-input binding as a child, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(editTextKey);
        this.emailField = emailField;
        this.imageBanner = imageBanner;
        this.imageHeader = imageHeader;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setActivity(LoginActivity loginActivity);

    public abstract void setViewModel(PersonDto personDto);

    /**
     * Returns whatever setEnabled last stored, or null when it was never called.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    public abstract void setEnabled(Boolean bool);

    public abstract void setText(String str);
}
