/*
 * Draggable counterpart of BaseViewHolder: it resolves the item view's data binding, reports
 * clicks on the whole item to an optional listener by adapter position, and leaves bind() to
 * subclasses for ItemAdapter to call.
 */
package app.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

public abstract class ItemViewHolder<T, B extends ViewDataBinding>
        extends AbstractDraggableItemViewHolder
        implements View.OnClickListener
{
    protected B binding;
    protected OnItemClickListener listener;

    protected ItemViewHolder(View itemView, OnItemClickListener listener)
    {
        super(itemView);
        // listener may be null; clicks are then ignored in onClick.
        this.listener = listener;
        bindViewBinding(itemView);
        attachClickListener(itemView);
    }

    public abstract void bind(T item);

    protected void bindViewBinding(View itemView)
    {
        binding = DataBindingUtil.bind(itemView);
    }

    protected void attachClickListener(View view)
    {
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // -1 (NO_POSITION) while the holder is unbound or a layout update is pending; such clicks
        // are dropped.
        final int position = getAdapterPosition();
        if (position >= 0 && listener != null)
        {
            listener.onItemClick(view, position);
        }
    }
}
