package app.ui.scanner;

import android.app.Activity;

import com.rengwuxian.materialedittext.validation.METValidator;

import app.barcode.BarcodeFilter;
import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.databinding.EditTextBinding3;
import f.b.a.u.a.dialog.ValidatedDialog;
import f.b.a.u.a.dialog.ValidatedDialog.Callback;
import app.ui.helpers.ActivityHost;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

/**
 * Dialog for entering a barcode by hand. The edit text is validated only when the filter supports
 * it.
 */
public class BarcodeDialog extends ValidatedDialog<EditTextBinding3>
{
    // Fields
    // ----------------------------------------------------------------------------------------------------

    private final METValidator validator;

    // Factory
    // ----------------------------------------------------------------------------------------------------

    public static void show(Activity activity, Callback callback, BarcodeFilter barcodeFilter)
    {
        // Only a filter that is also a METValidator validates the input. Any other filter opens the dialog
        // with no validator.
        if (barcodeFilter instanceof METValidator)
        {
            showInternal(activity, callback, (METValidator) barcodeFilter);
        } else
        {
            showInternal(activity, callback, null);
        }
    }

    private static void showInternal(Activity activity, Callback callback, METValidator validator)
    {
        // The activity must implement ActivityHost. Nothing is shown once it is closing, and the
        // new instance is not kept here.
        if (((ActivityHost) activity).isBusy())
        {
            return;
        } else
        {
            new BarcodeDialog(activity, callback, validator);
        }
    }

    // Constructors
    // ----------------------------------------------------------------------------------------------------

    private BarcodeDialog(Activity activity, Callback callback, METValidator validator)
    {
        super(activity, callback, StringIds.text_barcode);
        this.validator = validator;
        // Null when the filter was not a METValidator. Added here, as the dialog is built and shown
        // by the base constructor before this field is set; OK validates with it.
        if (validator != null)
        {
            getEditText().addValidator(validator);
        }
    }

    // Protected methods
    // ----------------------------------------------------------------------------------------------------

    @Override
    protected int getIconRes()
    {
        return DrawableIds.ic_barcode_primary;
    }

    @Override
    protected int getLayoutRes()
    {
        return LayoutIds2.dialog_edit_text_barcode;
    }

    @Override
    protected void setupWindow()
    {
        super.setupWindow();
        getEditText().requestFocus();
    }

    @Override
    protected MaterialEditText getEditText()
    {
        return binding.editText;
    }
}
