/*
 * Holds the views of the batch detail form: the number and name inputs, the icon, the containers
 * and a nested toolbar form binding. It also declares bindable batch, activity and editable values
 * whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import domain.batch.Batch;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.batch.detail.BatchActivity;

public abstract class BatchDetailBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout batchRoot;

    @NonNull
    public final FormBaseBinding batchToolbar;

    @NonNull
    public final MaterialEditText batchNumberInput;

    @NonNull
    public final MaterialEditText batchNameInput;

    @NonNull
    public final ImageView batchIcon;

    @NonNull
    public final RelativeLayout batchContainer;

    @Bindable
    protected Batch batch;

    @Bindable
    protected BatchActivity activity;

    @Bindable
    protected Boolean editable;

    /**
     * Only the toolbar is a nested binding, so it alone is registered with setContainedBinding and
     * rebinds with this one. The other views are simply stored.
     */
    protected BatchDetailBinding(Object arg0, View arg1, int arg2, RelativeLayout batchRoot, FormBaseBinding batchToolbar,
            MaterialEditText batchNumberInput, MaterialEditText batchNameInput, ImageView batchIcon,
            RelativeLayout batchContainer, View root) {
        super(arg0, arg1, arg2);
        this.batchRoot = batchRoot;
        this.batchToolbar = batchToolbar;
        setContainedBinding(this.batchToolbar);
        this.batchNumberInput = batchNumberInput;
        this.batchNameInput = batchNameInput;
        this.batchIcon = batchIcon;
        this.batchContainer = batchContainer;

    }

    public abstract void setBatch(@Nullable Batch batch);

    public abstract void setActivity(@Nullable BatchActivity activity);

    public abstract void setEditable(@Nullable Boolean editable);

    /**
     * Returns the stored Boolean as is, which is null until setEditable stores a value, so callers
     * must handle null as well as true and false.
     */
    @Nullable
    public Boolean getEditable() {
        return this.editable;
    }

}
