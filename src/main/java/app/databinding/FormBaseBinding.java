/*
 * Abstract base for a form layout. It exposes a container and two included child bindings, and
 * declares nullable fields for three click items, several texts and two resource ids, along with
 * abstract setters for subclasses to fill in. Both children are registered with
 * setContainedBinding, which makes them contained bindings of this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.click.TextClickListener;

public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final BaseDataBinding startItemView;
    @NonNull
    public final BaseDataBinding endItemView;
    // variables
    @Nullable
    protected TextClickListener mSecondaryItem;
    /**
     * mIconRes, mColorRes and mLabel4 have no abstract setter below. Being protected, they can be
     * written only by subclasses or by code in this package.
     */
    @Nullable
    protected java.lang.Integer mIconRes;
    @Nullable
    protected java.lang.String mLabel3;
    @Nullable
    protected java.lang.String mLabel4;
    @Nullable
    protected TextClickListener mTertiaryItem;
    @Nullable
    protected java.lang.String mTitle;
    @Nullable
    protected java.lang.String mSubtitle;
    @Nullable
    protected TextClickListener mPrimaryItem;
    @Nullable
    protected java.lang.String mLabel1;
    @Nullable
    protected java.lang.String mHint;
    @Nullable
    protected java.lang.String mSummary;
    @Nullable
    protected java.lang.Integer mColorRes;
    @Nullable
    protected java.lang.String mLabel2;

    protected FormBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout container
        , BaseDataBinding startItemView
        , BaseDataBinding endItemView
        , android.view.View placeholder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        // Each child field is assigned before setContainedBinding receives it, so the registered
        // child is the same object the public field exposes.
        this.startItemView = startItemView;
        setContainedBinding(this.startItemView);
        this.endItemView = endItemView;
        setContainedBinding(this.endItemView);
    }
    /**
     * Subclasses implement these ten setters; each one matches a protected field above by name.
     */
    public abstract void setSecondaryItem(@Nullable TextClickListener SecondaryItem);
    public abstract void setTertiaryItem(@Nullable TextClickListener TertiaryItem);
    public abstract void setPrimaryItem(@Nullable TextClickListener PrimaryItem);
    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);
    public abstract void setHint(@Nullable java.lang.String Hint);
    public abstract void setSummary(@Nullable java.lang.String Summary);
    public abstract void setLabel1(@Nullable java.lang.String Label1);
    public abstract void setLabel2(@Nullable java.lang.String Label2);
    public abstract void setLabel3(@Nullable java.lang.String Label3);
}
