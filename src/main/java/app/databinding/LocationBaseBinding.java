/*
 * Abstract binding base for a location screen. It keeps references to the bottom bar, search
 * field, logo, root layout and an included toolbar binding. It declares setters for the article,
 * activity, warehouse view model and loading flag, which subclasses implement. The constructor
 * registers the toolbar include as a contained binding, so its rebinds go through this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.article.Article;
import app.warehouse.model.Warehouse;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.article.location.LocationArticleActivity;

public abstract class LocationBaseBinding extends ViewDataBinding {

    public final RelativeLayout bottomBar;

    public final ImageView logoView;

    public final RelativeLayout rootLayout;

    public final MaterialEditText searchField;

    public final BaseDataBinding toolbarInclude;

    protected Article article;

    protected LocationArticleActivity activity;

    protected Warehouse viewModel;

    protected Boolean loading;

    protected LocationBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout bottomBar, MaterialEditText searchField, ImageView logoView, RelativeLayout rootLayout, BaseDataBinding toolbarInclude, View bindingRoot) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.searchField = searchField;
        this.logoView = logoView;
        this.rootLayout = rootLayout;
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
    }

    public abstract void setArticle(Article article);

    public abstract void setActivity(LocationArticleActivity activity);

    public abstract void setViewModel(Warehouse viewModel);

    public abstract void setLoading(Boolean loading);

    /**
     * Returns the stored loading value, which is null until the field is assigned.
     */
    public Boolean getLoading() {
        return loading;
    }

}
