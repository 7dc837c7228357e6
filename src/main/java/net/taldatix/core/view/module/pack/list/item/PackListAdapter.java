package net.taldatix.core.view.module.pack.list.item;

import android.view.View;

import app.base.LayoutIds2;
import app.databinding.SwipeItemBinding4;
import domain.plan.Plan;
import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;

/**
 * The type Pack list adapter.
 */
public class PackListAdapter extends SwipeAdapter<Plan, SwipeItemBinding4> {
	/**
	 * When false, every row's swipe is locked; the flag is handed to each holder the adapter
	 * creates.
	 */
	private final boolean allowDrag;

	/**
	 * Instantiates a new Pack list adapter.
	 *
	 * @param listener the listener
	 * @param allowDrag the allow drag
	 */
	public PackListAdapter(OnItemClickListener listener, boolean allowDrag) {
		super(listener);
		this.allowDrag = allowDrag;
		setSingleOpenMode( true );
	}

	@Override
	protected int getLayoutRes() {
		return LayoutIds2.item_pack;
	}

	@Override
	protected BaseViewHolder<Plan, SwipeItemBinding4> createViewHolder(View itemView) {
		return new PackViewHolder( itemView, listener, allowDrag );
	}

	@Override
	public String getSwipeId(int position) {
		// Swipe state is keyed by the plan's id, so two plans with the same id share one key.
		return String.valueOf( getItem( position ).getValue2() );
	}
}
