/*
 * Declares the views of the restock article screen: a warehouse indicator view, content and bottom
 * layouts, and two included layouts with their own bindings (a paginated pack list and a labelled
 * form field). The activity and warehouse variables are set through abstract setters.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.warehouse.model.Warehouse;
import app.databinding.BaseFormBinding;
import app.databinding.PackListBinding;

import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

public abstract class RestockArticleBinding extends ViewDataBinding {

    public final View warehouseView;
    public final RelativeLayout contentLayout;
    public final PackListBinding packList;
    public final RelativeLayout bottomLayout;
    public final BaseFormBinding baseForm;

    protected RestockArticleActivity activity;
    protected Warehouse viewModel;

    protected RestockArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View warehouseView, RelativeLayout contentLayout, PackListBinding packList,
                                    RelativeLayout bottomLayout, BaseFormBinding baseForm, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warehouseView = warehouseView;
        this.contentLayout = contentLayout;
        this.packList = packList;
        // Both included bindings are registered as children, so their rebind requests go through
        // this binding.
        setContainedBinding(packList);
        this.bottomLayout = bottomLayout;
        this.baseForm = baseForm;
        setContainedBinding(baseForm);
    }

    public abstract void setActivity(RestockArticleActivity activity);

    public abstract void setViewModel(Warehouse viewModel);
}
