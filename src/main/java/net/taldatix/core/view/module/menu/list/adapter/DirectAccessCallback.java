/*
 * Item list for tasks that uses each task's id as its stable id.
 */
package net.taldatix.core.view.module.menu.list.adapter;

import app.ui.adapter.ItemList;
import task.filter.Task;

public final class DirectAccessCallback
		extends ItemList<Task> {

	@Override
	protected long getStableId(Task item) {
		return item.getTaskId();
	}
}
