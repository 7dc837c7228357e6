/*
 * Holds the views and nested form bindings of the article list screen, plus three bindable values
 * (warehouse, rate and activity) whose setters a subclass implements. The constructor only stores
 * the views it is given and registers the three nested bindings as contained. All refresh logic
 * lives in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import domain.rate.Rate;
import app.warehouse.model.Warehouse;

import net.taldatix.core.view.module.article.list.ArticlesActivity;

public abstract class ArticlesListBinding extends ViewDataBinding {

    @NonNull
    public final View rateLayout;

    @NonNull
    public final View warehouseLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final PackListBinding paginatedList;

    @NonNull
    public final BaseFormBinding rateField;

    @NonNull
    public final BaseFormBinding warehouseField;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bindable state read by the subclass when it rebinds; the setters, not direct assignment, are
     * what schedule that rebind.
     */
    @Bindable
    protected Warehouse warehouse;

    @Bindable
    protected Rate rate;

    @Bindable
    protected ArticlesActivity activity;

    /**
     * arg0, arg1 and arg2 go unchanged to ViewDataBinding; the remaining views are assigned to the
     * matching final fields.
     */
    protected ArticlesListBinding(Object arg0, View arg1, int arg2, View rateLayout, View warehouseLayout,
            RelativeLayout contentLayout, PackListBinding paginatedList, RelativeLayout rootLayout2, BaseFormBinding rateField,
            BaseFormBinding warehouseField, View toolbar) {
        super(arg0, arg1, arg2);
        this.rateLayout = rateLayout;
        this.warehouseLayout = warehouseLayout;
        this.contentLayout = contentLayout;
        this.paginatedList = paginatedList;
        // Registering each nested binding as contained ties it to this parent binding, and
        // rateField and warehouseField are registered the same way below.
        setContainedBinding(this.paginatedList);
        this.rootLayout = rootLayout2;
        this.rateField = rateField;
        setContainedBinding(this.rateField);
        this.warehouseField = warehouseField;
        setContainedBinding(this.warehouseField);

    }

    public abstract void setActivity(@Nullable ArticlesActivity activity);

    public abstract void setRate(@Nullable Rate rate);

    public abstract void setWarehouse(@Nullable Warehouse warehouse);

}
