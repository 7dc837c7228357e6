/*
 * Shows sync status on a home card: a logo or a progress bar, two text lines and a status icon,
 * and it turns taps on the card container into the fragment's requestSync. The setters for title,
 * subtitle, presenter status and fragment store their values, mark bits 0x1, 0x2, 0x4 and 0x8, and
 * request a rebind. invalidateAll sets 0x10, which every mask in executeBindings includes.
 * executeBindings works from one snapshot of those values, and whether mTitle is null decides
 * between the syncing layout and the idle layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class HomeStatusBinding extends HomeFragmentBinding implements app.databinding.listener.IndexedClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only layout_status is found by id, into slot 6 of the seven slots. The rest are filled
        // from the layout.
        viewsWithIds.put(app.base.ViewIds.layout_status, 6);
    }
    // views
    private final android.widget.RelativeLayout container;
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private HomeStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mLogo.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.databinding.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (app.base.BindingIds.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (app.base.BindingIds.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (app.base.BindingIds.presenter == variableId) {
            setPresenter((domain.sync.SyncMessage.SyncStatus) variable);
        }
        else if (app.base.BindingIds.view == variableId) {
            setFragment((net.taldatix.core.view.module.menu.fragment.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(net.taldatix.core.view.module.menu.fragment.home.HomeFragment Fragment) {
        // No mask in executeBindings contains bit 0x8. The fragment is read only when a tap
        // arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.base.BindingIds.view);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Subtitle) {
        // setTitle stores its value in mSubtitle. executeBindings reads that value as subtitle,
        // the fallback text for the second line.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.base.BindingIds.title);
        super.requestRebind();
    }
    @Override
    public void setPresenter(domain.sync.SyncMessage.SyncStatus Presenter) {
        // The status is kept in mCallbacks. Bit 0x4 drives only the choice of status icon.
        this.mCallbacks = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.base.BindingIds.presenter);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Title) {
        // setSubtitle stores its value in mTitle. Whether that value is null decides the progress
        // bar, the logo, the first line's text and which value the second line shows.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.base.BindingIds.subtitle);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Fragment
        net.taldatix.core.view.module.menu.fragment.home.HomeFragment fragment = mFragment;
        // Fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // Without a fragment, a tap on the card does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.requestSync();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Watch the names: this subtitle holds what setTitle stored, and title on the next line
        // holds what setSubtitle stored.
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        domain.sync.SyncMessage.SyncStatus presenter = mCallbacks;
        int progressBarVisibility = 0;
        boolean titleJavaLangObjectNull = false;
        java.lang.String titleViewText = null;
        int logoVisibility = 0;

        // a non-null title means a sync is in progress
        if ((dirtyFlags & 0x13L) != 0) {
            // Mask 0x12 is a change to mTitle or a full invalidation. The progress bar is VISIBLE
            // exactly when mTitle is non-null.
            if ((dirtyFlags & 0x12L) != 0) {
                boolean titleJavaLangObjectNotNull = title != null;
                if (titleJavaLangObjectNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                progressBarVisibility = titleJavaLangObjectNotNull ? View.VISIBLE : View.GONE;
            }
            // Computed under the wider mask 0x13, so a change from setTitle alone still knows
            // whether the fallback applies.
            titleJavaLangObjectNull = title == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(titleJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(titleJavaLangObjectNull) {
                        // Local bit 0x4000 means the second line must fall back to the setTitle
                        // value, because mTitle is null.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                // The first line always shows one of two fixed strings: text_sync when mTitle is
                // null, otherwise message_sync_in_course. The logo is shown in exactly the
                // opposite case to the progress bar.
                titleViewText = this.titleView.getResources().getString(titleJavaLangObjectNull ? app.base.StringIds.text_sync : app.base.StringIds.message_sync_in_course);
                logoVisibility = titleJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
        }
        boolean presenterSuccessful = false;
        if ((dirtyFlags & 0x14L) != 0) {
            // A null status, or any status other than SUCCESSFUL, selects the error icon. With no
            // presenter set, the first pass after invalidateAll therefore loads
            // ic_sync_error_menu_big.
            presenterSuccessful = presenter == domain.sync.SyncMessage.SyncStatus.SUCCESSFUL;
            if(presenterSuccessful) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Each icon id is resolved only when its branch bit is set, otherwise it is 0. statusIcon
        // then takes whichever one matches presenterSuccessful.
        int iconCloudCheckBig = (dirtyFlags & 0x100L) != 0 ? app.base.DrawableIds.ic_cloud_check_big : 0;
        boolean subtitleJavaLangObjectNull = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            subtitleJavaLangObjectNull = subtitle == null;
            if(subtitleJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        int iconSyncErrorMenuBig = (dirtyFlags & 0x80L) != 0 ? app.base.DrawableIds.ic_sync_error_menu_big : 0;
        int statusIcon = (dirtyFlags & 0x14L) != 0 ? (presenterSuccessful ? iconCloudCheckBig : iconSyncErrorMenuBig) : 0;
        if ((dirtyFlags & 0x4000L) != 0) {
            if (subtitleJavaLangObjectNull) {
                // When both mTitle and the setTitle value are null, the second line shows
                // message_sync_pending.
                subtitle = this.subtitleView.getResources().getString(app.base.StringIds.message_sync_pending);
            }
        }
        else {
            // Outside the fallback case, this value is not needed, because the second line keeps
            // the non-null mTitle.
            subtitle = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (titleJavaLangObjectNull) {
                // Example: after setSubtitle("3/10") and setTitle("x"), the second line shows
                // "3/10". With setSubtitle(null) it shows "x", and with both null it shows the
                // pending message.
                title = subtitle;
            }
        }
        else {
            title = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {


            this.mLogo.setVisibility(logoVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {


            // The status icon goes into mLogo, the same view whose visibility is set above.
            WidgetBindings.loadImageResource(this.mLogo, statusIcon);
        }
        if ((dirtyFlags & 0x10L) != 0) {


            // The container's click listener depends on no variable, so it is set only on a full
            // invalidation.
            WidgetBindings.setDebouncedClickListener(this.container, clickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {


            // The second line is refreshed whenever either text input changes or on a full
            // invalidation.
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

}
