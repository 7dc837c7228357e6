/*
 * Holds the views of the serial number detail form: the serial and quantity inputs, the icon and
 * two containers. It also declares three bindable values: the serial number, an editable flag and
 * the activity. A subclass implements the setters; getEditable reads the stored flag back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.serial.SerialNumber;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;

public abstract class SerialNumberDetailBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MaterialEditText serialInput;

    @NonNull
    public final MaterialEditText quantityInput;

    @NonNull
    public final ImageView serialIcon;

    @NonNull
    public final RelativeLayout serialContainer;

    @Bindable
    protected SerialNumber serialNumber;

    @Bindable
    protected Boolean editable;

    @Bindable
    protected SerialNumberActivity activity;

    /**
     * arg0, arg1 and arg2 go to ViewDataBinding; only the five form views are stored in fields.
     */
    protected SerialNumberDetailBinding(Object arg0, View arg1, int arg2, RelativeLayout rootLayout,
            MaterialEditText serialInput, MaterialEditText quantityInput, ImageView serialIcon, RelativeLayout serialContainer,
            View root) {
        super(arg0, arg1, arg2);
        this.rootLayout = rootLayout;
        this.serialInput = serialInput;
        this.quantityInput = quantityInput;
        this.serialIcon = serialIcon;
        this.serialContainer = serialContainer;

    }

    public abstract void setActivity(@Nullable SerialNumberActivity activity);

    public abstract void setSerialNumber(@Nullable SerialNumber serialNumber);

    public abstract void setEditable(@Nullable Boolean editable);

    /**
     * Returns null until setEditable has stored a value, so callers must handle null as well as
     * true and false.
     */
    @Nullable
    public Boolean getEditable() {
        return this.editable;
    }

}
