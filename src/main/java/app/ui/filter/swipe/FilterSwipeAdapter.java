/*
 * Shows Filter items as swipeable rows in the item_filter_swipe layout, giving each row a
 * FilterSwipeViewHolder that shares the adapter's click listener.
 */
package app.ui.filter.swipe;

import android.view.View;

import app.base.LayoutIds2;
import app.filter2.Filter;
import app.databinding.SwipeItemBinding2;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;
import app.ui.adapter.BaseViewHolder;

public class FilterSwipeAdapter extends SwipeAdapter<Filter, SwipeItemBinding2> {

    public FilterSwipeAdapter(OnItemClickListener listener) {
        super(listener);
        setHasStableIds(true);
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds2.item_filter_swipe;
    }

    @Override
    protected BaseViewHolder<Filter, SwipeItemBinding2> createViewHolder(View itemView) {
        return new FilterSwipeViewHolder(itemView, listener);
    }

    @Override
    public String getSwipeId(int position) {
        // The swipe id is the filter's title, so filters with equal titles get equal ids.
        return getItem(position).getTitle();
    }
}
