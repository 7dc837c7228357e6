/*
 * Binds a list screen's four floating or clickable views and its icon to three Boolean inputs and
 * an activity, and sends their clicks to that activity. Each setter stores its value in an
 * inherited field, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and touches only the views whose inputs changed.
 * invalidateAll sets bit 0x20, which every mask in executeBindings includes, so the pass after
 * construction sets the listeners, the icon and both visibilities. Clicks reach onItemClick
 * through position-numbered listeners, and onItemClick reads the activity only at click time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class BatchesBinding extends BatchesListBinding implements app.databinding.listener.IndexedClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps three view ids to slots 6, 7 and 8 of the bindings array; mapBindings fills slots 0 to
     * 5 from the layout itself.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.base.ViewIds.toolbar, 6);
        viewsWithIds.put(app.base.ViewIds.text_without_data, 7);
        viewsWithIds.put(app.base.ViewIds.list_recycler, 8);
    }
    // views
    private final com.google.android.material.floatingactionbutton.FloatingActionButton fabPrimary;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton fabSecondary;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 9 covers indexes 0 to 8, and the private constructor reads each of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private BatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags after mapping leaves the views' tag slots free for other code.
        this.mFab.setTag(null);
        this.mContainer.setTag(null);
        this.mIcon.setTag(null);
        this.fabPrimary = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.fabPrimary.setTag(null);
        this.fabSecondary = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.fabSecondary.setTag(null);
        this.mPanel.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new app.databinding.listener.PositionClickListener(this, 4);
        this.secondClickListener = new app.databinding.listener.PositionClickListener(this, 2);
        this.thirdClickListener = new app.databinding.listener.PositionClickListener(this, 3);
        this.firstClickListener = new app.databinding.listener.PositionClickListener(this, 1);
        // Runs last so that the rebind it schedules finds every view and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already forces every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id outside the five handled here. A value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (app.base.BindingIds.batchSelected == variableId) {
            setBatchSelected((java.lang.Boolean) variable);
        }
        else if (app.base.BindingIds.enabledFlag == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else if (app.base.BindingIds.showFab == variableId) {
            setShowFab((java.lang.Boolean) variable);
        }
        else if (app.base.BindingIds.refreshing == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (app.base.BindingIds.view == variableId) {
            setActivity((net.taldatix.core.view.module.batch.list.BatchesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepted by setVariable, but this method stores nothing and marks no bit, so it never causes
     * a rebind.
     */
    public void setBatchSelected(java.lang.Boolean BatchSelected) {
    }
    @Override
    public void setEnabledFlag(java.lang.Boolean EnabledFlag) {
        // The enabledFlag value is kept in mShowFab, which executeBindings reads back as
        // enabledFlag. Bit 0x2 belongs to both the primary and the secondary visibility masks.
        this.mShowFab = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.base.BindingIds.enabledFlag);
        super.requestRebind();
    }
    @Override
    public void setShowFab(java.lang.Boolean ShowFab) {
        // The showFab value is kept in mIsRefreshing. Bit 0x4 appears only in the primary mask
        // 0x26, so it affects only fabPrimary.
        this.mIsRefreshing = ShowFab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.base.BindingIds.showFab);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(java.lang.Boolean refreshing) {
        // The refreshing value is kept in mIsEmpty. Bit 0x8 appears only in the secondary mask
        // 0x2a, so it affects mFab and fabSecondary.
        this.mIsEmpty = refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.base.BindingIds.refreshing);
        super.requestRebind();
    }
    @Override
    public void setActivity(net.taldatix.core.view.module.batch.list.BatchesActivity Activity) {
        // No mask in executeBindings contains bit 0x10. The new activity is used because
        // onItemClick reads mActivity when a click happens.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.base.BindingIds.view);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Positions come from the listeners built in the constructor: 1 is mFab, 2 is fabPrimary,
        // 3 is fabSecondary and 4 is the back container.
        switch(position) {
            case 4: {
                // Activity
                net.taldatix.core.view.module.batch.list.BatchesActivity activity = mActivity;
                // Activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // If no activity has been set yet, the click does nothing.
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // Activity
                net.taldatix.core.view.module.batch.list.BatchesActivity activity = mActivity;
                // Activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.setupToolbar();
                }
                break;
            }
            case 3: {
                // Activity
                net.taldatix.core.view.module.batch.list.BatchesActivity activity = mActivity;
                // Activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openBarcodeScanner();
                }
                break;
            }
            case 1: {
                // Activity
                net.taldatix.core.view.module.batch.list.BatchesActivity activity = mActivity;
                // Activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.addBatch();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledFlag = mShowFab;
        java.lang.Boolean showFab = mIsRefreshing;
        java.lang.Boolean refreshing = mIsEmpty;
        int secondaryVisibility = 0;
        // The drawable id is resolved only on a full invalidation, the one case where
        // loadImageResource is called below.
        int iconDone = (dirtyFlags & 0x20L) != 0 ? app.base.DrawableIds.ic_done : 0;
        boolean enabledFlagBooleanFalse = false;
        boolean showPrimary = false;
        boolean showSecondary = false;
        int primaryVisibility = 0;

        // Mask 0x2e combines bits 0x2, 0x4, 0x8 and 0x20, so enabledFlag is read whenever either
        // visibility has to be recomputed.
        if ((dirtyFlags & 0x2eL) != 0) {
            // safeUnbox turns a null enabledFlag into false, so an unset flag counts as off and
            // makes enabledFlagBooleanFalse true.
            enabledFlagBooleanFalse = !ViewDataBinding.safeUnbox(enabledFlag);
            if((dirtyFlags & 0x26L) != 0) {
                if(enabledFlagBooleanFalse) {
                        // The local bit 0x200 decides below whether showFab is read for the
                        // primary button.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(enabledFlagBooleanFalse) {
                        // The local bit 0x800 decides below whether refreshing is read for the
                        // secondary buttons.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            showPrimary = ViewDataBinding.safeUnbox(showFab);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            showSecondary = ViewDataBinding.safeUnbox(refreshing);
        }
        // the buttons are only shown while the enabled flag is off
        if ((dirtyFlags & 0x26L) != 0) {
            // Example: with enabledFlag TRUE and showFab TRUE, bit 0x200 was never set,
            // showPrimary stays false and fabPrimary becomes GONE. With enabledFlag null and
            // showFab TRUE, the button becomes VISIBLE.
            if (!enabledFlagBooleanFalse) {
                showPrimary = false;
            }
            if(showPrimary) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // GONE, not INVISIBLE, so a hidden button takes no space in the layout.
            primaryVisibility = showPrimary ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: with enabledFlag FALSE and refreshing TRUE, both mFab and fabSecondary
            // become VISIBLE. A null refreshing unboxes to false and hides them.
            if (!enabledFlagBooleanFalse) {
                showSecondary = false;
            }
            if(showSecondary) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            secondaryVisibility = showSecondary ? View.VISIBLE : View.GONE;
        }
        // Listeners and the icon depend on no variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            WidgetBindings.setDebouncedClickListener(this.mFab, firstClickListener);
            WidgetBindings.setDebouncedClickListener(this.mContainer, backClickListener);
            WidgetBindings.loadImageResource(this.mIcon, iconDone);
            WidgetBindings.setDebouncedClickListener(this.fabPrimary, secondClickListener);
            WidgetBindings.setDebouncedClickListener(this.fabSecondary, thirdClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {


            // mFab and fabSecondary always share one visibility, driven by the refreshing input.
            this.mFab.setVisibility(secondaryVisibility);
            this.fabSecondary.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {


            // fabPrimary alone follows the showFab input.
            this.fabPrimary.setVisibility(primaryVisibility);
        }
    }

}
