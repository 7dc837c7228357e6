package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ViewIds;

/**
 * Holds the swipe-refresh list views and binds no variables, so j() only clears the pending bits.
 */
public class SwipeRefreshListBinding extends PaginatedListBinding2 {

    private static final androidx.databinding.l sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices match the constructor casts. The root container is slot 0.
        sViewsWithIds.put(ViewIds.swiperefresh, 1);
        sViewsWithIds.put(ViewIds.text_without_data, 2);
        sViewsWithIds.put(ViewIds.list_recycler, 3);
    }

    private long mDirtyFlags = -1L;

    public SwipeRefreshListBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwipeRefreshListBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        F(root);
        v();
    }

    @Override
    public boolean G(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void j() {
        // There is nothing to write. Clearing the bits is what makes u() report false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void v() {
        // Bit 0x1 makes u() report pending work until the next j().
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        B();
    }
}
