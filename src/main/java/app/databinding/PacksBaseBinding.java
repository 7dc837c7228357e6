/*
 * Abstract base for a packs layout binding that keeps its LinearLayout container as a public final
 * field for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PacksBaseBinding extends ViewDataBinding {

    public final LinearLayout mContainer;

    protected PacksBaseBinding(Object bindingComponent, View root, int index, RelativeLayout divider, LinearLayout container) {
        super(bindingComponent, root, index);
        this.mContainer = container;
    }

}
