package net.taldatix.core.view.module.menu.list.adapter;

import app.shared.core.domain.feature.directaccess.DirectAccess;
import app.ui.adapter.ItemList;

public final class DirectAccessCallback
		extends ItemList<DirectAccess> {

	@Override
	protected long getItemId(DirectAccess item) {
		return item.getTaskId();
	}
}
