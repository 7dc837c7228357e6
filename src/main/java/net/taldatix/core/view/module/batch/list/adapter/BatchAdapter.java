/*
 * Adapts Batch items into swipeable list rows using the item_batch layout; a click listener given
 * at construction reaches each view holder, and swipe state is keyed by each batch's title.
 */
package net.taldatix.core.view.module.batch.list.adapter;

import android.view.View;

import app.base.LayoutIds2;
import app.databinding.SwipeItemBaseBinding;
import domain.batch.Batch;
import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;

public class BatchAdapter extends SwipeAdapter<Batch, SwipeItemBaseBinding>{

    public BatchAdapter() {
    }

    public BatchAdapter(OnItemClickListener listener) {
        super(listener);
        // Stable ids are turned on only on this listener-taking path, not by the no-argument
        // constructor.
        setHasStableIds(true);
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds2.item_batch;
    }

    @Override
    protected BaseViewHolder<Batch, SwipeItemBaseBinding> createViewHolder(View view) {
        if (listener != null) {
            return new BatchViewHolder(view, listener);
        }
        return new BatchViewHolder(view);
    }

    @Override
    public String getSwipeId(int position) {
        // Batches that share a title get the same swipe id.
        return getItem(position).getTitle();
    }
}
