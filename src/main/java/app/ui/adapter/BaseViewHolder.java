/*
 * Base view holder that resolves the data binding of its item view and reports clicks on the whole
 * item to an optional listener as an adapter position. Subclasses supply bind(), which adapters
 * call with the model for the row.
 */
package app.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T, B extends ViewDataBinding>
        extends RecyclerView.ViewHolder
        implements View.OnClickListener
{
    protected B binding;
    protected OnItemClickListener listener;

    public abstract void bind(T model);

    protected BaseViewHolder(View itemView, OnItemClickListener listener)
    {
        super(itemView);
        this.listener = listener;
        bindViewBinding(itemView);
        attachClickListener(itemView);
    }

    /**
     * No click listener is attached here and listener stays null, so clicks on items built this
     * way are never reported.
     */
    protected BaseViewHolder(View itemView)
    {
        super(itemView);
        bindViewBinding(itemView);
    }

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
        // getAdapterPosition returns -1 (NO_POSITION) while the holder is unbound or a layout
        // update is pending, so such clicks are dropped.
        final int position = getAdapterPosition();
        if (position >= 0 && listener != null)
        {
            listener.onItemClick(view, position);
        }
    }
}
