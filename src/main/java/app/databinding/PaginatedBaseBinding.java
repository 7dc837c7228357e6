/*
 * Abstract base for a binding that holds an included PackListBinding and the LinearLayout at its
 * root, and links the two.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PaginatedBaseBinding extends ViewDataBinding {

    public final PackListBinding mListItem;
    public final LinearLayout mListRoot;

    protected PaginatedBaseBinding(Object bindingComponent, View root, int index, PackListBinding listItem, LinearLayout listRoot) {
        super(bindingComponent, root, index);
        this.mListItem = listItem;
        // Registers the included binding as a child of this one, so the lifecycle owner set on
        // this binding is passed on to it.
        setContainedBinding(this.mListItem);
        this.mListRoot = listRoot;
    }

}
