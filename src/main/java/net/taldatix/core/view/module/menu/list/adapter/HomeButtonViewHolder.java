package net.taldatix.core.view.module.menu.list.adapter;

import android.view.View;

import app.shared.core.databinding.ItemHomeBinding;
import app.shared.core.domain.feature.directaccess.DirectAccess;
import app.shared.core.view.base.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;

public class HomeButtonViewHolder
		extends BaseViewHolder<DirectAccess, ItemHomeBinding> {

	public HomeButtonViewHolder(View itemView,
								OnItemClickListener listener) {
		super(itemView, listener);
	}

	@Override
	protected void attachClickListener(View clickableView) {
		// The icon gets the holder's click handling too, as well as clickableView.
		binding.mIcon.setOnClickListener(this);
		super.attachClickListener(clickableView);
	}

	@Override
	public void bind(DirectAccess item) {
		binding.setItem(item);
	}
}
