/*
 * Extends BindingListAdapter with swipe-to-reveal rows. Each bind registers the row's swipe layout
 * with a shared manager under an id from the subclass, then binds the item. Replacing the items
 * resets the manager first.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealGroupManager;

public abstract class SwipeAdapter<T, B extends ViewDataBinding>
        extends BindingListAdapter<T, B>
{
    /**
     * One manager per adapter handles the swipe layouts of every bound row.
     */
    private final SwipeRevealGroupManager swipeHelper =
            new SwipeRevealGroupManager();

    public SwipeAdapter()
    {
    }

    public SwipeAdapter(OnItemClickListener listener)
    {
        super(listener);
    }

    public abstract String getSwipeId(int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Holders must be SwipeViewHolder instances, so createViewHolder has to return that
        // subclass.
        SwipeViewHolder swipeHolder = (SwipeViewHolder) holder;
        final String swipeId = getSwipeId(position);
        swipeHelper.bind(swipeHolder.getSwipeLayout(), swipeId);
        swipeHolder.bind(getItem(position));
    }

    public void closeAllItems()
    {
        swipeHelper.closeAll();
    }

    protected void setSingleOpenMode(boolean singleOpen)
    {
        swipeHelper.setSingleOpenMode(singleOpen);
    }

    @Override
    public void addAll(Collection<T> itemList)
    {
        // Manager state is reset before the old items are replaced.
        swipeHelper.clearAll();
        super.addAll(itemList);
    }
}
