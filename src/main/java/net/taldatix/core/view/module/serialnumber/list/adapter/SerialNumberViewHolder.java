/*
 * Binds one serial number to a swipe row and sends clicks on its delete button and front layout to
 * this holder. Holders built without a listener lock the row's drag on each bind, so those rows
 * cannot be swiped open.
 */
package net.taldatix.core.view.module.serialnumber.list.adapter;

import android.view.View;

import app.databinding.BaseSwipeItemBinding;
import app.serial.SerialNumber;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeViewHolder;

public class SerialNumberViewHolder extends SwipeViewHolder<SerialNumber, BaseSwipeItemBinding> {

    public SerialNumberViewHolder(View view) {
        super(view);
    }

    SerialNumberViewHolder(View view, OnItemClickListener listener) {
        super(view, listener);
    }

    @Override
    protected void attachClickListener(View view) {
        binding.deleteButton.setOnClickListener(this);
        binding.frontLayout.setOnClickListener(this);
        super.attachClickListener(view);
    }

    @Override
    public void bind(SerialNumber item) {
        binding.setItem(item);
        binding.swipeLayout.setLockDrag(listener == null);
    }
}
