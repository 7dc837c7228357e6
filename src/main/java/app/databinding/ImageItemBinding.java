package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import task.filter.Task;

/**
 * Base type for an image row: one icon view and a Task item that is passed to setItem.
 */
public abstract class ImageItemBinding extends ViewDataBinding {

    public final ImageView mIcon;
    protected Task mItem;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIcon = icon;
    }

    public abstract void setItem(Task item);
}
