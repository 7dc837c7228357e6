// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not
// served on Maven Central). Written from its callers (the app's mappers).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns a layout id (and its tagged root view) into the layout's binding. */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when this mapper does not own it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout with several root views, or null when this mapper does not own it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/activity_login_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
