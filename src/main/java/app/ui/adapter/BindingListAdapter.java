/*
 * Holds a list of models and inflates the data-bound item layout for each row, leaving the holder
 * type to subclasses through createViewHolder. Each row is bound by passing the model at its
 * position to the holder's bind(). addAll replaces the whole list but sends no change
 * notification, so callers such as BaseListActivity.addItems call notifyDataSetChanged afterwards.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BindingListAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemCollection<T>
{
    /**
     * Backing list owned by the adapter; row positions index directly into it.
     */
    private final List<T> items;
    protected OnItemClickListener listener;

    protected abstract int getLayoutRes();

    protected abstract BaseViewHolder<T,B> createViewHolder(View view);

    public BindingListAdapter()
    {
        items = new ArrayList<>();
    }

    public BindingListAdapter(OnItemClickListener listener)
    {
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * The raw cast requires every holder to come from createViewHolder; a holder of another type
     * throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        final View itemView =
                LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return createViewHolder(itemView);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size-1.
     */
    public T getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public void addAll(Collection<T> itemList)
    {
        // Clearing first makes this a replace, not an append: addAll of [a, b] and then of [c]
        // leaves [c].
        items.clear();
        items.addAll(itemList);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
