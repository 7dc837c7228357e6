/*
 * Abstract data-binding holder for a clickable row. It keeps the container LinearLayout it is
 * given, and declares setters through which subclasses store a Task item and a click listener in
 * the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import task.filter.Task;

public abstract class BaseClickableItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected Task item;
    protected View.OnClickListener clickListener;

    protected BaseClickableItemBinding(Object object, View view, int mLocalFieldId, LinearLayout container) {
        super(object, view, mLocalFieldId);
        this.container = container;
    }

    public abstract void setItem(Task item);

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
