/*
 * Binds a paged list layout with one variable, loading. The layout is a RecyclerView inside a
 * frame, with two progress bars and a no-data text. setLoading stores the flag and raises bit 0x1,
 * and invalidateAll sets 0x2. executeBindings turns the flag into the list's bottom padding, read
 * from dimension resources. No other view is written by this binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.BR;
import app.client.main.DimenIds;
import app.base.ViewIds;

public class PagedListBinding extends PackListBinding {

    // views
    private final FrameLayout container;

    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views are located by id. The list (index 1) and the root frame (index 0) come from
        // their tags.
        sViewsWithIds.put(ViewIds.progress_page, 2);
        sViewsWithIds.put(ViewIds.text_without_data, 3);
        sViewsWithIds.put(ViewIds.progress, 4);
    }

    public PagedListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4, each one cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PagedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bars go to the superclass in this order: index 4 (progress), then index 2
        // (progress_page).
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.list.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        // bottom padding of the list: room for the FAB while loading, a small margin otherwise
        float loadingDimenPadding_recycler_fabDimenMargen_pequeno = 0;

        // Mask 0x3 covers loading and a full rebind, so the padding is recomputed after either
        // one.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= loading ? 0x8L : 0x4L;
            }
            Resources resources;
            int paddingResId;
            if (loading) {
                resources = list.getResources();
                paddingResId = DimenIds.padding_recycler_fab;
            } else {
                resources = list.getResources();
                paddingResId = DimenIds.margen_pequeno;
            }
            // Example: loading=true reads padding_recycler_fab and false reads margen_pequeno.
            // getDimension returns that size in pixels for the current display.
            loadingDimenPadding_recycler_fabDimenMargen_pequeno = resources.getDimension(paddingResId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The padding is written only under 0x3, the same mask that computed it, so a zero
            // placeholder is never applied.
            ViewBindingAdapter.setPaddingBottom(this.list, loadingDimenPadding_recycler_fabDimenMargen_pequeno);
        }
    }
}
