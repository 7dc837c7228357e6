package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;

import app.ui.click.TextClickListener;

/**
 * A text_material row seen as a label/value field: the label, the value, an error under it and
 * the listener of a click on the row. Each setter feeds the matching form-row variable, so every
 * text_material binding can be used through either set of names.
 */
public abstract class BaseDataBinding extends BaseFormBinding {

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount,
            ViewStubProxy leftField, RelativeLayout rootLayout, TextView titleText,
            ViewStubProxy rightField, TextView valueText) {
        super(bindingComponent, root, localFieldCount, leftField, rootLayout, titleText, rightField,
                valueText);
    }

    public void setLabelText(String labelText) {
        setLabel(labelText);
    }

    /** The value is the row's first text (shown as "not defined" while empty). */
    public void setValueText(String valueText) {
        setFirstText(valueText);
    }

    /** The error is the second text, shown by the row's label_error stub. */
    public void setErrorText(String errorText) {
        setSecondText(errorText);
    }

    public void setItem(TextClickListener item) {
        setSelectedItem(item);
    }
}
