/*
 * Binds a layout made of a drawer root, a content layout and a navigation view, with no variables
 * and no bound work. The constructor maps three views, passes them to the superclass in drawer,
 * navigation, content order, and requests one empty bind pass. executeBindings only clears the
 * dirty flags, so hasPendingBindings turns false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.base.ViewIds;

import com.google.android.material.navigation.NavigationView;

public class DrawerBinding extends DrawerNavBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndexes;

    private long dirtyFlags = -1;

    static {
        viewIdIndexes = new SparseIntArray();
        // Only the navigation view is found by id; slots 0 and 1 come from the layout's binding
        // tags.
        viewIdIndexes.put(ViewIds.nav_view, 2);
    }

    public DrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    private DrawerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The array order differs from the superclass order: slot 0 is the drawer, slot 2 the
        // navigation view and slot 1 the content layout.
        super(bindingComponent, view, 0, (DrawerLayout) objects[0], (NavigationView) objects[2],
                (LinearLayout) objects[1]
        );
        this.dirtyFlags = 0xffffffffffffffffL;
        this.drawer.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
