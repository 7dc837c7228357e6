/*
 * Adapter for the home buttons grid. It uses HomeButtonViewHolder for each task and
 * DirectAccessCallback as its item list.
 */
package net.taldatix.core.view.module.menu.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.base.LayoutIds2;
import app.databinding.CardDeleteBinding;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.ItemList;
import app.ui.adapter.ItemViewHolder;
import app.ui.adapter.OnItemClickListener;
import task.filter.Task;

import java.util.List;

public final class HomeButtonAdapter
		extends ItemAdapter<Task, CardDeleteBinding> {

	/**
	 * Divisor for the parent's height when sizing each item, so it must not be zero.
	 */
	private final int columns;

	public HomeButtonAdapter(OnItemClickListener listener,
							 int columns) {
		super(listener);
		this.columns = columns;
	}

	@Override
	public ItemViewHolder<Task, CardDeleteBinding> onCreateViewHolder(
			ViewGroup parent, int type) {
		final ItemViewHolder<Task, CardDeleteBinding> holder =
				super.onCreateViewHolder(parent, type);
		// Each item takes an equal share of the parent's height
		final int height = parent.getMeasuredHeight() / columns;
		final ViewGroup.LayoutParams params =
				holder.itemView.getLayoutParams();
		params.height = height;
		holder.itemView.setLayoutParams(params);
		return holder;
	}

	@Override
	protected int getLayoutRes() {
		return LayoutIds2.item_home;
	}

	@Override
	protected ItemViewHolder<Task, CardDeleteBinding>
	createViewHolder(View view) {
		return new HomeButtonViewHolder(view, listener);
	}

	@Override
	public ItemList<Task> createItemList() {
		return new DirectAccessCallback();
	}

	public List<Task> getItems() {
		return getItemList().getItems();
	}

	@Override
	public void onMoveItem(int fromPosition, int toPosition) {
		// Dragging swaps items in the item list, so getItems() returns the tasks in their new
		// order.
		getItemList().swapItems(fromPosition, toPosition);
	}
}
