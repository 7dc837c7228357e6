/*
 * Drag-enabled adapter whose rows come from an ItemList that the subclass creates and that also
 * supplies stable ids. Binding, counts and ids all read that list, and addAll swaps its contents
 * without notifying. Drag start and drag finish both refresh every row, and every drag and drop is
 * allowed.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

import java.util.Collection;

public abstract class ItemAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<ItemViewHolder<T, B>>
        implements ItemCollection<T>,
                   DraggableItemAdapter<ItemViewHolder<T, B>>
{
    /**
     * Built once in the constructor by createItemList and never replaced.
     */
    private ItemList<T> itemList;
    protected OnItemClickListener listener;

    protected abstract int getLayoutRes();

    protected abstract ItemViewHolder<T, B> createViewHolder(View view);

    public abstract ItemList<T> createItemList();

    protected ItemList<T> getItemList()
    {
        return itemList;
    }

    public ItemAdapter()
    {
        // Stable ids have to be enabled before any observer registers, which is why this happens
        // in the constructor; RecyclerView throws IllegalStateException if they are changed once
        // observers exist.
        setHasStableIds(true);
        // createItemList runs during construction, before subclass field initializers, so it must
        // not rely on subclass fields.
        itemList = createItemList();
    }

    public ItemAdapter(OnItemClickListener listener)
    {
        // Delegates so stable ids and the item list are set up in one place.
        this();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<T, B> holder, int position)
    {
        holder.bind(itemList.getItem(position));
    }

    @Override
    public ItemViewHolder<T, B> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final View itemView =
                LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return createViewHolder(itemView);
    }

    @Override
    public void addAll(Collection<T> itemList)
    {
        // No notify here; callers follow up with notifyDataSetChanged, as
        // BaseListActivity.addItems does.
        this.itemList.replaceAll(itemList);
    }

    @Override
    public int getItemCount()
    {
        return itemList.size();
    }

    @Override
    public void onItemDragFinished(int positionStart, int itemCount, boolean dragging)
    {
        // Redraws all rows after a drag so each holder reflects the item now at its position.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragStarted(int position)
    {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position)
    {
        // The id comes from ItemList.getStableId for the item now at that position, so an item
        // keeps its id as it moves.
        return itemList.getItemId(position);
    }

    /**
     * Returning true lets any row start a drag, whatever the touch position and flags.
     */
    @Override
    public boolean onCheckCanStartDrag(ItemViewHolder<T, B> holder, int from, int to, int flags)
    {
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(ItemViewHolder<T, B> holder, int position)
    {
        return null;
    }

    /**
     * Drops are accepted at every target position.
     */
    @Override
    public boolean onCheckCanDrop(int fromPosition, int toPosition)
    {
        return true;
    }
}
