package net.taldatix.core.view.module.menu.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.base.LayoutIds2;
import app.shared.core.databinding.ItemHomeBinding;
import app.shared.core.domain.feature.directaccess.DirectAccess;
import app.shared.core.view.base.adapter.BaseRecyclerAdapter;
import app.shared.core.view.base.adapter.BaseViewHolder;
import app.ui.adapter.ItemList;
import app.ui.adapter.OnItemClickListener;

import java.util.List;

/**
 * Items fill the parent's height in equal rows, one row per column count.
 */
public final class HomeButtonAdapter
		extends BaseRecyclerAdapter {

	private final int columns;

	public HomeButtonAdapter(OnItemClickListener listener,
							 int columns) {
		super(listener);
		this.columns = columns;
	}

	@Override
	public BaseViewHolder<DirectAccess, ItemHomeBinding> onCreateViewHolder(
			ViewGroup parent, int type) {
		final BaseViewHolder<DirectAccess, ItemHomeBinding> holder =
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
	protected BaseViewHolder<DirectAccess, ItemHomeBinding>
	createViewHolder(View view) {
		return new HomeButtonViewHolder(view, listener);
	}

	@Override
	public ItemList<DirectAccess> createItemList() {
		return new DirectAccessCallback();
	}

	public List<DirectAccess> getItems() {
		return getItemList().getItems();
	}

	@Override
	public void moveItem(int fromPosition, int toPosition) {
		getItemList().swapItems(fromPosition, toPosition);
	}
}
