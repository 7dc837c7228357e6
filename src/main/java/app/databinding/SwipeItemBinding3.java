/*
 * Binds one swipeable filter row. setItem stores the Filter, marks bit 0x1 and requests a rebind.
 * executeBindings() writes the filter's label as the title and its description as the subtitle.
 * The subtitle is shown only when it differs from the label. Bit 0x2 is the full-rebind bit set by
 * invalidateAll().
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.BindingIds;
import app.base.ViewIds;
import app.filter2.Filter;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public class SwipeItemBinding3 extends SwipeItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids go to slots 3 to 7 for the parent constructor. The title and subtitle
        // text views in slots 1 and 2 are located by mapBindings without ids.
        sViewsWithIds.put(ViewIds.btn_edit_name, 3);
        sViewsWithIds.put(ViewIds.btn_edit, 4);
        sViewsWithIds.put(ViewIds.btn_delete, 5);
        sViewsWithIds.put(ViewIds.front_layout, 6);
        sViewsWithIds.put(ViewIds.img_status, 7);
    }

    private long mDirtyFlags = -1L;

    private final TextView mTitleText;

    private final TextView mSubtitleText;

    public SwipeItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SwipeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The six views are passed to SwipeItemBinding2 in the order
        // it expects, with the SwipeRevealLayout root in slot 0.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[3]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[7]
                , (SwipeRevealLayout) bindings[0]
        );
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[2];
        this.mSubtitleText.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingIds.filter is accepted. Any other id leaves the row untouched and returns
        // false.
        if (BindingIds.filter == variableId) {
            setItem((Filter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Filter item) {
        // The item is assigned before the bit is set, so the next pass reads this filter.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.filter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Filter item = this.item;

        String filterDescription = null;
        String filterLabel = null;
        boolean showDescription = false;

        // 0x3 covers the item bit and the full-rebind bit. A null item leaves both strings null,
        // and TextUtils.equals treats two nulls as equal, so the subtitle is hidden. Example:
        // label "Open" with description "Open" hides the subtitle; label "Open" with description
        // "All open" shows it.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                filterDescription = item.getDescription();
                filterLabel = item.getLabel();
            }
            showDescription = !TextUtils.equals(filterDescription, filterLabel);
        }
        // The title, the subtitle text and the subtitle visibility are written together, so the
        // visibility always matches the text just set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, filterLabel);
            TextViewBindingAdapter.setText(this.mSubtitleText, filterDescription);
            WidgetBindings.setVisible(this.mSubtitleText, showDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Because the group test is 0x3, this bit alone makes
            // the next pass rewrite the row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
