/*
 * Binds one task to a home button card and sends clicks to the adapter's listener.
 */
package net.taldatix.core.view.module.menu.list.adapter;

import android.view.View;

import app.databinding.CardDeleteBinding;
import app.ui.adapter.ItemViewHolder;
import app.ui.adapter.OnItemClickListener;
import task.filter.Task;

public class HomeButtonViewHolder
		extends ItemViewHolder<Task, CardDeleteBinding> {

	public HomeButtonViewHolder(View itemView,
								OnItemClickListener listener) {
		super(itemView, listener);
	}

	@Override
	protected void attachClickListener(View clickableView) {
		// The icon also routes its clicks to this holder, in addition to the view the base class
		// wires.
		binding.mIcon.setOnClickListener(this);
		super.attachClickListener(clickableView);
	}

	@Override
	public void bind(Task item) {
		binding.setItem(item);
	}
}
