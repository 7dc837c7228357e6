/*
 * Abstract base for a binding that combines a Spinner and a SwitchMaterial in a LinearLayout. It
 * holds a list of option strings and a selected code as variables, which subclasses store through
 * setOptions and setSelectedCode.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

public abstract class SpinnerSwitchBinding extends ViewDataBinding {

    public final LinearLayout mRoot;
    public final Spinner mSpinner;
    public final SwitchMaterial mSwitch;

    /**
     * Options and selected code are set only through the abstract setters below.
     */
    protected List<String> mOptions;
    protected Integer mSelectedCode;

    protected SpinnerSwitchBinding(Object bindingComponent, View root, int index, LinearLayout root1, Spinner spinner, SwitchMaterial textSwitch) {
        super(bindingComponent, root, index);
        this.mRoot = root1;
        this.mSpinner = spinner;
        this.mSwitch = textSwitch;
    }

    public abstract void setSelectedCode(Integer selectedCode);

    public abstract void setOptions(List<String> options);

}
