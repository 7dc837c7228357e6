// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not
// served on Maven Central). Written from its callers (the app's generated-style binding classes).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * Base of every binding: holds the root view and the binding component, schedules rebinds on the
 * main thread, and finds a layout's views by their binding tags, ids and included layouts.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** Key under which a root view keeps its binding (any key with a high byte >= 2 is allowed). */
    static final int BINDING_TAG_KEY = 0x7ffe0d0b;

    private static final String BINDING_TAG_PREFIX = "binding_";

    protected final DataBindingComponent mBindingComponent;

    private final View mRoot;

    private ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.mRoot = root;
    }

    /** Sets the variable with the given BR id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** True while some change has not yet reached the views. */
    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** Called when a registered observable field changes; no field is registered by default. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now, on the calling thread (the outermost binding runs them all). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main thread; an included binding asks its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /** Makes this binding the container of an included binding, so the included one rebinds with it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    void setContainingBinding(ViewDataBinding containing) {
        this.mContainingBinding = containing;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Runs another binding's pending work now (used for included and stub bindings). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    protected static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    protected static double safeUnbox(Double value) {
        return value == null ? 0d : value;
    }

    protected static char safeUnbox(Character value) {
        return value == null ? '\u0000' : value;
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: the root (slot 0 when it
     * carries its layout tag), every view tagged binding_N (slot N), every view whose id is in
     * viewsWithIds, and every included layout, bound through the mapper into the slot includes
     * names for it. An included layout's own views are left to its binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            // Already bound (an included layout bound by its parent slot).
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (isRoot && tagText.startsWith("layout") && tagText.endsWith("_0")) {
                index = 0;
            } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(tagText.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = null;
        int[] includedIndexes = null;
        int[] includedLayoutIds = null;
        boolean[] used = null;
        if (includes != null && index >= 0 && index < includes.layouts.length
                && includes.layouts[index] != null) {
            includedNames = includes.layouts[index];
            includedIndexes = includes.indexes[index];
            includedLayoutIds = includes.layoutIds[index];
            used = new boolean[includedNames.length];
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includedNames != null) {
                String childLayout = layoutNameOf(child.getTag());
                if (childLayout != null) {
                    int k = findInclude(includedNames, used, childLayout);
                    if (k >= 0) {
                        used[k] = true;
                        int slot = includedIndexes[k];
                        ViewDataBinding included = DataBindingUtil.bind(bindingComponent, child,
                                includedLayoutIds[k]);
                        if (slot >= 0 && slot < bindings.length) {
                            bindings[slot] = included;
                        }
                        continue;
                    }
                }
            }
            if (layoutNameOf(child.getTag()) != null) {
                // Root of a layout that is bound on its own: its tags belong to that binding.
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int findInclude(String[] names, boolean[] used, String name) {
        for (int k = 0; k < names.length; k++) {
            if (!used[k] && name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    /** "layout/row_material_0" or "layout-sw600dp/fragment_home_0" gives the layout name. */
    private static String layoutNameOf(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        int underscore = text.lastIndexOf('_');
        if (!text.startsWith("layout") || slash < 0 || underscore <= slash) {
            return null;
        }
        return text.substring(slash + 1, underscore);
    }

    private static int parseIndex(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Included layouts of a binding: for each parent slot, the names, target slots and layout ids
     * of the layouts included directly under it, in document order.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
