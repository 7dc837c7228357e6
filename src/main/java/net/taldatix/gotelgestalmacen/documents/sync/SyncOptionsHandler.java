/*
 * Sync task that works only during the SYNC stage. It shows a progress message, fetches the
 * current DocumentHome from HomeProvider and hands it to the RestockHistoryHolder. Name, validity
 * and enabled state are delegated to SyncTasks helpers.
 */
package net.taldatix.gotelgestalmacen.documents.sync;

import domain.sync.SyncMessage;
import app.presenter.sync.SyncView;
import app.sync.base.SyncTask;
import app.sync.base.SyncTasks;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;
import net.taldatix.gotelgestalmacen.document.home.DocumentHome;
import net.taldatix.gotelgestalmacen.document.home.HomeProvider;

public final class SyncOptionsHandler implements SyncTask {

	private final HomeProvider options;
	private final RestockHistoryHolder syncOptionsStore;

	public SyncOptionsHandler(HomeProvider options,
			RestockHistoryHolder syncOptionsStore) {
		this.options = options;
		this.syncOptionsStore = syncOptionsStore;
	}

	@Override
	public boolean run(SyncView view) {
		// Any other stage skips the work entirely. run returns false on both paths.
		if (!view.getState().equals(SyncMessage.SyncStage.SYNC))
			return false;

		view.showMessage(R.string.message_sync_receive_default_options);
		// The fetched value is passed to setHistory without any check.
		DocumentHome opts = options.getDocumentHome();
		syncOptionsStore.setHistory(opts);
		return false;
	}

	@Override
	public String getName() {
		return SyncTasks.getName(this);
	}

	@Override
	public boolean isValid() {
		return SyncTasks.isValid(this);
	}

	@Override
	public boolean isEnabled() {
		return SyncTasks.isEnabled(this);
	}

}
