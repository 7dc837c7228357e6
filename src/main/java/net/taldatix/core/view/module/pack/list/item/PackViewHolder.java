package net.taldatix.core.view.module.pack.list.item;

import android.view.View;

import app.databinding.SwipeItemBinding4;
import domain.plan.Plan;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeViewHolder;

/**
 * The type Pack view holder.
 */
public class PackViewHolder extends SwipeViewHolder<Plan, SwipeItemBinding4> {
	private boolean allowDrag;

	/**
	 * Instantiates a new Pack view holder.
	 *
	 * @param itemView the item view
	 * @param listener the listener
	 * @param allowDrag the allow drag
	 */
	PackViewHolder(View itemView, OnItemClickListener listener, boolean allowDrag) {
		super( itemView, listener );
		this.allowDrag = allowDrag;
	}

	@Override
	protected void attachClickListener(View itemView) {
		// Both layouts send their clicks to this holder before the base class attaches its own
		// listener.
		binding.frameLayout.setOnClickListener( this );
		binding.contentLayout.setOnClickListener( this );
		super.attachClickListener( itemView );
	}

	@Override
	public void bind(Plan item) {
		binding.setItem( item );
		// The flag is inverted here: allowDrag true unlocks dragging, false locks it, on every
		// bind.
		binding.swipeLayout.setLockDrag( !allowDrag );
	}
}
