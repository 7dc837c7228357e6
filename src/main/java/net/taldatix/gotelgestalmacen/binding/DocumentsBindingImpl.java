/*
 * Binds the document list screen. The constructor maps four slots, wires one click listener and
 * forces a full bind. On that full bind the included paginated list is put into its loading state,
 * and the add button gets a debounced listener. Clicks on it call back into onItemClick, which
 * opens the scanner on the current activity.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.PackListBinding;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.view.click.ItemClickCallback;
import net.taldatix.gotelgestalmacen.view.click.ItemClickListener;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

public class DocumentsBindingImpl extends DocumentsBinding implements ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes the paginated list into slot 3; the toolbar is found
        // by id into slot 2 and the add button sits in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_paginated_list"}, new int[]{3}, new int[]{R.layout.layout_paginated_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final FloatingActionButton addButton;

    @NonNull
    private final View.OnClickListener clickCallback;
    /**
     * Bit 2 means the activity changed and 4 a full bind; executeBindings acts only on bit 4.
     */
    private long dirtyFlags;

    public DocumentsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private DocumentsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (PackListBinding) bindings[3], (RelativeLayout) bindings[0], (View) bindings[2]);
        this.dirtyFlags = -1L;

        this.addButton = (FloatingActionButton) bindings[1];
        this.addButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);

        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (19 == variableId) {
            setActivity((DocumentsActivity) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setActivity(@Nullable DocumentsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Marks bit 2 only; no view depends on the activity, because onItemClick reads the
            // field at click time.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * viewType is not checked, as only one listener is wired; with no activity set, the click does
     * nothing.
     */
    @Override
    public final void onItemClick(int viewType, View v) {
        DocumentsActivity activity = this.activity;
        if (activity != null) {
            activity.openScanner();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Loading is forced to true only on a full bind; later activity changes do not touch it.
        if ((dirtyFlags & 4L) != 0L) {
            this.paginatedList.setLoading(true);
            WidgetBindings.setDebouncedClickListener(this.addButton, this.clickCallback);
        }
        // Applies the included list's pending bindings in this pass.
        executeBindingsOn(this.paginatedList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.paginatedList.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 4 and invalidates the included list as well.
            this.dirtyFlags = 4L;
        }
        this.paginatedList.invalidateAll();
        requestRebind();
    }
}
