/*
 * Abstract base for the batch list screen binding. The inflated views are kept as public final
 * fields, set once in the constructor. The protected fields hold the values that a concrete
 * subclass stores when its abstract setters are called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.taldatix.core.view.module.batch.list.BatchesActivity;

public abstract class BatchesListBinding extends ViewDataBinding {

    public final FloatingActionButton mFab;
    public final RelativeLayout mContainer;
    public final ImageView mIcon;

    public final RecyclerView mRecyclerView;

    public final RelativeLayout mPanel;

    public final TextView mTitleView;

    /**
     * These fields hold the last values given to the setters below. The Boolean wrappers stay null
     * until they are set.
     */
    protected Boolean mIsRefreshing;
    protected Boolean mShowFab;

    protected BatchesActivity mActivity;
    protected Boolean mIsEmpty;

    protected BatchesListBinding(Object bindingComponent, View root, int localFieldCount
            , FloatingActionButton fab
            , RelativeLayout container
            , ImageView icon
            , RecyclerView recyclerView
            , RelativeLayout panel
            , TextView titleView
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.mFab = fab;
        this.mContainer = container;
        this.mIcon = icon;
        this.mRecyclerView = recyclerView;
        this.mPanel = panel;
        this.mTitleView = titleView;
    }

    /**
     * Implementations receive boxed flags, so null is a possible argument and must be handled.
     */
    public abstract void setRefreshing(Boolean isRefreshing);

    public abstract void setShowFab(Boolean showFab);

    public abstract void setActivity(BatchesActivity activity);

    public abstract void setEnabledFlag(Boolean isEmpty);
}
