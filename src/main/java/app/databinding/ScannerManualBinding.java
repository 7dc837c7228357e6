/*
 * Binds a layout with a container, an icon and floating buttons, setting the container's
 * background and the icon's image on each full invalidation. An activity can be passed in as a
 * variable, but nothing from it is bound. The constructor maps eight views, passes them to the
 * superclass in its own order, clears the tags of the bound views and requests the first pass.
 * executeBindings then reads and clears the dirty flags under the lock and acts only on bit 2,
 * which invalidateAll sets.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.ViewIds;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;

public class ScannerManualBinding extends FabLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndexes;

    private long dirtyFlags = -1;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.toolbar, 3);
        viewIdIndexes.put(ViewIds.layout_scanner, 4);
        viewIdIndexes.put(ViewIds.manual_scanner, 5);
        viewIdIndexes.put(ViewIds.btn_clear, 6);
        // Slots 0 to 2, the bottom layout, container and icon, have no id entry and are filled
        // from their binding tags.
        viewIdIndexes.put(ViewIds.text_tab, 7);
    }

    public ScannerManualBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includes, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the id BindingIds.l is accepted and any other id returns false. A value that is not
        // a BarcodeManualScannerActivity throws ClassCastException at the cast.
        if (BindingIds.l == variableId) {
            setActivity((BarcodeManualScannerActivity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(BarcodeManualScannerActivity activity) {
    }

    @Override
    protected void executeBindings() {
        Drawable containerBackground = null;
        int okDrawable = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 2 is the only bit invalidateAll sets, and no setter sets any bit, so these three
        // blocks always run together on a full invalidation.
        if ((dirtyFlags & 2) != 0) {
            okDrawable = DrawableIds.ic_done;
        }

        if ((dirtyFlags & 2) != 0) {
            // The drawable is loaded with the container's own context, because the setter in the
            // next block takes a Drawable rather than a resource id.
            containerBackground = AppCompatResources.getDrawable(this.container.getContext(), DrawableIds.touchable_background_primary_white);
        }

        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            // The icon receives a resource id rather than a loaded drawable;
            // WidgetBindings.loadImageResource does the loading.
            WidgetBindings.loadImageResource(this.icon, okDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private ScannerManualBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Mapped slots are reordered for the superclass: clear button 6, container 1, icon 2,
        // scanner layout 4, manual button 5, bottom layout 0, tab text 7, toolbar 3.
        super(bindingComponent, view, 0, (FloatingActionButton) objects[6], (RelativeLayout) objects[1],
                (ImageView) objects[2], (RelativeLayout) objects[4], (FloatingActionButton) objects[5],
                (RelativeLayout) objects[0], (TextView) objects[7], (View) objects[3]
        );
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
