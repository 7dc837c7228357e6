/*
 * Binds one Filter to a swipeable row. bind hands the filter to the data binding and then sets the
 * icon and elevation from whether the filter is active. Clicks on the left, center and right
 * frames and on the content layout all go to this holder's own click handling.
 */
package app.ui.filter.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.base.DrawableIds;
import app.databinding.SwipeItemBinding2;
import app.filter2.Filter;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeViewHolder;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class FilterSwipeViewHolder extends SwipeViewHolder<Filter, SwipeItemBinding2> {

    public FilterSwipeViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView, listener);
    }

    // Active filters show a check icon and a raised row.
    private void updateSelectionState(Filter filter) {
        // Both branches set the icon and the elevation because a recycled holder keeps whatever
        // its last filter left there.
        if (filter.isActive()) {
            WidgetBindings.loadImageCached(binding.icon, DrawableIds.ic_check_circle_primary);
            // ViewCompat.setElevation takes pixels, so 10 is not scaled for screen density.
            ViewCompat.setElevation(itemView, 10);
        } else {
            WidgetBindings.loadImageCached(binding.icon, DrawableIds.ic_filter_circle_secondary);
            ViewCompat.setElevation(itemView, 0);
        }
    }

    @Override
    protected void attachClickListener(View view) {
        binding.rightFrame.setOnClickListener(this);
        binding.centerFrame.setOnClickListener(this);
        binding.leftFrame.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        super.attachClickListener(view);
    }

    @Override
    public void bind(Filter filter) {
        binding.setItem(filter);
        updateSelectionState(filter);
    }
}
