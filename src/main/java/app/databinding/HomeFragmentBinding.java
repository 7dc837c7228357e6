/*
 * Abstract base for the home fragment binding. It exposes the logo view and keeps the fragment,
 * title, subtitle and sync status value that subclasses receive through the abstract setters. Only
 * the logo view is stored; the binding component, root and local field count go on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import domain.sync.SyncMessage;

import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final ImageView mLogo;

    protected HomeFragment mFragment;
    protected String mTitle;
    protected String mSubtitle;
    protected SyncMessage.SyncStatus mCallbacks;

    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView logo
            , FrameLayout layout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mLogo = logo;
    }

    public abstract void setFragment(HomeFragment fragment);

    public abstract void setTitle(String title);

    public abstract void setPresenter(SyncMessage.SyncStatus presenter);

    public abstract void setSubtitle(String subtitle);
}
