/*
 * Holds an icon and a MaterialEditText for a text input row, with bindable validator, enabled and
 * text values whose setters a subclass implements. The constructor only stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.base.widgets.materialedittext.PasswordToggleListener;

public abstract class TextInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialEditText input;

    @Bindable
    protected PasswordToggleListener validator;

    /**
     * A nullable Boolean, so an unset value is null and differs from false.
     */
    @Bindable
    protected Boolean enabled;

    @Bindable
    protected String text;

    protected TextInputBinding(Object arg0, View arg1, int arg2, ImageView icon, MaterialEditText input) {
        super(arg0, arg1, arg2);
        this.icon = icon;
        this.input = input;

    }

    public abstract void setValidator(@Nullable PasswordToggleListener validator);

    public abstract void setText(@Nullable String text);

    public abstract void setEnabled(@Nullable Boolean enabled);

}
