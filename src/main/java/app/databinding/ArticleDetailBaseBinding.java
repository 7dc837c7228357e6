/*
 * Declares the views, included child bindings and bound variables of an article detail layout,
 * with the variable setters left abstract for a concrete binding. The constructor stores each view
 * it is given and registers the six included bindings as children of this one. The header and
 * footer arguments are not kept in any field. The bound values live in protected fields that a
 * subclass fills through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.module.article.detail.ArticleActivity;

import app.article.Article;
import domain.rate.Rate;
import app.warehouse.model.Warehouse;

/**
 * Six included child bindings are each stored and passed to setContainedBinding right after assignment. All five
 * variables stay null until their setters run.
 */
public abstract class ArticleDetailBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final ImageView image;
    public final ImageView icon;
    public final RelativeLayout footerLayout;
    /**
     * Each BaseDataBinding below is the binding of an included layout, not a plain view. The
     * constructor registers each one with setContainedBinding.
     */
    public final BaseDataBinding firstBinding;
    public final BaseDataBinding secondBinding;
    public final BaseDataBinding thirdBinding;
    public final BaseDataBinding fourthBinding;
    public final BaseDataBinding fifthBinding;
    public final BaseDataBinding sixthBinding;
    // variables
    protected Article article;
    protected Warehouse warehouse;
    protected ArticleActivity activity;
    protected Rate rate;
    protected Boolean enabled;

    /**
     * header and footer are accepted as plain views. Only the six child bindings are passed to setContainedBinding,
     * in order from first to sixth.
     */
    protected ArticleDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout topLayout
        , RelativeLayout bottomLayout
        , View header
        , ImageView image
        , ImageView icon
        , RelativeLayout footerLayout
        , BaseDataBinding firstBinding
        , BaseDataBinding secondBinding
        , BaseDataBinding thirdBinding
        , BaseDataBinding fourthBinding
        , BaseDataBinding fifthBinding
        , BaseDataBinding sixthBinding
        , View footer
        ) {
        // localFieldCount goes to ViewDataBinding unchanged. It sizes the set of observable fields
        // this binding can track.
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.image = image;
        this.icon = icon;
        this.footerLayout = footerLayout;
        this.firstBinding = firstBinding;
        // setContainedBinding records this binding as the child's container, so the child's rebind
        // requests go through this one. Each child is registered in the same order it is stored,
        // first to sixth.
        setContainedBinding(firstBinding);
        this.secondBinding = secondBinding;
        setContainedBinding(secondBinding);
        this.thirdBinding = thirdBinding;
        setContainedBinding(thirdBinding);
        this.fourthBinding = fourthBinding;
        setContainedBinding(fourthBinding);
        this.fifthBinding = fifthBinding;
        setContainedBinding(fifthBinding);
        this.sixthBinding = sixthBinding;
        setContainedBinding(sixthBinding);
    }


    /**
     * These setters write nothing at this level. Each concrete binding decides which field and
     * dirty bit a value uses.
     */
    public abstract void setItemListener(Article Item);

    public abstract void setActivity(ArticleActivity Activity);

    public abstract void setPrice(Rate Price);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setVisible(Boolean Visible);

    public abstract void setItem(Warehouse Item);

}
