/*
 * Abstract base binding that exposes the RelativeLayout root, footer, TabLayout and ViewPager as
 * public final views. It also holds a FilterModel field that subclasses fill through the abstract
 * setFilterModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.filters.edit.FilterModel;

public abstract class FilterTabsBinding extends ViewDataBinding
 {

    protected FilterModel filterModel;
    public final RelativeLayout root;
    public final LinearLayout footer;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    protected FilterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , LinearLayout footer
        , TabLayout tabs
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.footer = footer;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
    /**
     * The implementation shown stores the model, raises a dirty bit and requests a rebind; it is
     * also reached from its setVariable.
     */
    public abstract void setFilterModel(FilterModel filterModel);
}
