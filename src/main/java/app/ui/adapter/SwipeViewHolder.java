/*
 * Base holder for swipe rows that finds its SwipeRevealLayout by id inside the bound layout, for
 * SwipeAdapter to register.
 */
package app.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public abstract class SwipeViewHolder<T, B extends ViewDataBinding>
        extends BaseViewHolder<T, B>
{
    public SwipeViewHolder(View itemView, OnItemClickListener listener)
    {
        super(itemView, listener);
    }

    public SwipeViewHolder(View itemView)
    {
        super(itemView);
    }

    protected SwipeRevealLayout getSwipeLayout()
    {
        // Needs a non-null binding; if no view has id swipe_layout the result is null, and a view
        // of another type throws ClassCastException.
        return (SwipeRevealLayout) binding.getRoot()
                .findViewById(ViewIds.swipe_layout);
    }
}
