/*
 * Binds one Batch into a swipe row, routes clicks on its frame and content to the holder, and
 * locks the swipe drag whenever no click listener was supplied.
 */
package net.taldatix.core.view.module.batch.list.adapter;

import android.view.View;

import app.databinding.SwipeItemBaseBinding;
import domain.batch.Batch;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeViewHolder;

class BatchViewHolder extends SwipeViewHolder<Batch, SwipeItemBaseBinding> {

    BatchViewHolder(View view) {
        super(view);
    }

    BatchViewHolder(View view, OnItemClickListener listener) {
        super(view, listener);
    }

    @Override
    protected void attachClickListener(View view) {
        binding.frame.setOnClickListener(this);
        binding.content.setOnClickListener(this);
        super.attachClickListener(view);
    }

    @Override
    public void bind(Batch item) {
        binding.setItem(item);
        // With no listener the row cannot be dragged open.
        binding.swipeLayout.setLockDrag(listener == null);
    }
}
