/*
 * Holds the home screen's direct-access buttons and its sync and connection status, and publishes
 * each change as a (HomeEvent, value) pair on uiState. It registers with EventBus when built and
 * unregisters in onCleared(). EventBus events drive it on the main thread: UPDATED task updates,
 * connection status, sync end and sync progress. Button lists are rebuilt by TaskFilter from
 * TaskSource's tasks, limited by selectedIds and maxButtons. Both of those are read lazily in
 * load(), and an UPDATED event replaces selectedIds.
 */
package net.taldatix.core.view.module.menu.fragment.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.DimenIds;
import app.base.StringIds;
import app.viewmodel.AppAccessors;
import task.filter.Task;
import task.filter.TaskFilter;
import task.filter.TaskSource;
import task.filter.TaskUpdate;
import app.session2.Preferences;
import domain.sync.SyncMessage;
import domain.sync.Token;
import app.model.base.KeyValuePair;
import app.resources2.StatusHolder;
import app.resources2.TextResolver;
import app.util.DateUtils;
import app.util.EventBusUtils;
import app.ui.livedata.queue.QueuedLiveData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeViewModel extends ViewModel {

	private final Preferences repository;
	private final TextResolver resources;
	private final TaskFilter directAccessRepository;
	private final TaskSource syncRepository;
	/**
	 * The same instance is refilled on each update and posted with MAIN_BUTTONS, so fragment
	 * positions map straight to getDirectAccess().
	 */
	private final List<Task> directAccessList;
	private final MutableLiveData<KeyValuePair<HomeEvent, Object>> uiState;
	/**
	 * Stays null until load() or an UPDATED event sets it; onCleared() clears it and resets it to
	 * null.
	 */
	private List<Long> selectedIds;
	/**
	 * Holds the last SYNC_END message. It is null until the first one arrives and again after
	 * requestSync().
	 */
	private SyncMessage syncStatus;
	/**
	 * Zero means not read yet; load() fills it from preferences.
	 */
	private int maxButtons;

	public HomeViewModel(Preferences repository, TextResolver resources,
						 TaskFilter directAccessRepository,
						 TaskSource syncRepository) {
		this.repository = repository;
		this.resources = resources;
		this.directAccessRepository = directAccessRepository;
		this.syncRepository = syncRepository;
		directAccessList = new ArrayList<>();
		uiState = new QueuedLiveData<>();
		EventBusUtils.registerIfNeeded(this);
	}

	private void updateDirectAccesses() {
		directAccessRepository.selectMainItemsLimited(syncRepository.getTasks(), directAccessList, selectedIds, maxButtons);
	}

	private String getSyncedAtText() {
		return DateUtils.formatDateOrTime(repository.getLastSync());
	}

	/**
	 * Before any SYNC_END message, a pending retry gives the pending text and otherwise the
	 * last-sync time is shown. After an error-free SYNC_END, SUCCESSFUL gives the time and any
	 * other status gives the pending text. With errors, they are joined: ["A","B"] builds ", A,
	 * B", and dropping two characters gives "A, B".
	 */
	private String getStatusMessage() {
		if (syncStatus == null) {
			if (repository.isRetryPending())
				return resources.format(StringIds.message_sync_pending);
			return getSyncedAtText();
		}
		if (!syncStatus.hasErrors()) {
			if (syncStatus.getStatus() == SyncMessage.SyncStatus.SUCCESSFUL)
				return getSyncedAtText();
			return resources.format(StringIds.message_sync_pending);
		}
		final StringBuilder builder = new StringBuilder();
		for (String error : syncStatus.getErrors()) {
			builder.append(", ");
			builder.append(error);
		}
		// Drop the leading separator
		return builder.toString().substring(2);
	}

	private void postMainButtons() {
		uiState.setValue(new KeyValuePair<>(HomeEvent.MAIN_BUTTONS, directAccessList));
	}
	
	
	@Override
	protected void onCleared() {
		EventBusUtils.unregisterIfNeeded(this);
		directAccessList.clear();
		if (selectedIds != null) {
			selectedIds.clear();
			selectedIds = null;
		}
	}

	public LiveData<KeyValuePair<HomeEvent, Object>> getUiState() {
		return uiState;
	}

	public Task getDirectAccess(int position) {
		if (position >= directAccessList.size())
			return null;
		return directAccessList.get(position);
	}

	public void load() {
		if (selectedIds == null)
			selectedIds = repository.getCachedIds();
		// Zero is the unset marker, so the limit is read only once per view model.
		if (maxButtons == 0)
			maxButtons = AppAccessors.getPrefs().getIntValue(DimenIds.max_main_buttons);
		updateDirectAccesses();
		postMainButtons();
	}

	public int getMaxButtons() {
		return maxButtons;
	}

	/**
	 * Main items whose ids are not in selected, i.e. the buttons the edit screen can still add.
	 */
	public List<Task> getOtherDirectAccesses(List<Task> selected) {
		final List<Long> ids = new ArrayList<>();
		for (Task task : selected)
			ids.add(task.getTaskId());
		final List<Task> others = new ArrayList<>();
		// A throwaway list is passed first; only the tasks gathered into others are returned.
		directAccessRepository.selectMainItems(syncRepository.getTasks(), new ArrayList<>(), ids, others, maxButtons);
		return others;
	}

	/**
	 * Stores the ids of tasks in order ("hb") and posts them as UPDATED, so every home view model,
	 * this one included, reloads its buttons.
	 */
	public void saveDirectAccesses(List<Task> tasks) {
		EventBusUtils.postEvent(new TaskUpdate(TaskUpdate.UpdateType.UPDATED, repository.getSyncItemIds(tasks)));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHomeBtnEvent(TaskUpdate event) {
		// Other update types are ignored. The event's ids replace the selection, and the buttons
		// are rebuilt and posted again.
		if (event.getType() == TaskUpdate.UpdateType.UPDATED) {
			selectedIds = event.getTaskIds();
			updateDirectAccesses();
			postMainButtons();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNetworkEvent(StatusHolder event) {
		// The REQUEST_STATUS event this view model posts itself also reaches here; it matches
		// neither branch and is ignored.
		if (event.getStatus() == StatusHolder.ConnectionStatus.CONNECTED)
			uiState.setValue(new KeyValuePair<>(HomeEvent.CONNECTED));
		else if (event.getStatus() == StatusHolder.ConnectionStatus.DISCONNECTED)
			uiState.setValue(new KeyValuePair<>(HomeEvent.DISCONNETED));
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSynchronizationEvent(SyncMessage event) {
		// Only SYNC_END counts. The status is stored first so postSyncState() reads it, and then
		// the buttons are rebuilt because the task source may have changed.
		if (event.getStage() == SyncMessage.SyncStage.SYNC_END) {
			syncStatus = event;
			postSyncState();
			updateDirectAccesses();
			postMainButtons();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSynchronizationProgressEvent(Token event) {
		uiState.setValue(new KeyValuePair<>(HomeEvent.SYNC_PROGRESS, event.getValue()));
	}

	public void requestSync() {
		// Clearing the status makes the message fall back to preferences until the next SYNC_END.
		// The SYNC event posted here also reaches onSynchronizationEvent(), which ignores it.
		syncStatus = null;
		EventBusUtils.postEvent(new SyncMessage(SyncMessage.SyncStage.SYNC));
	}

	public void requestStatus() {
		EventBusUtils.postEvent(new StatusHolder(StatusHolder.ConnectionStatus.REQUEST_STATUS));
	}

	public void postSyncState() {
		// Failure comes from the stored SyncMessage when there is one, and otherwise from the
		// retry-pending flag. For example, no sync yet plus a pending retry posts SYNC_FAILED with
		// the pending text.
		final boolean failed = syncStatus != null ? syncStatus.getStatus() == SyncMessage.SyncStatus.FAILED : repository.isRetryPending();
		uiState.setValue(new KeyValuePair<>(failed ? HomeEvent.SYNC_FAILED : HomeEvent.SYNC_SUCCESSFUL, getStatusMessage()));
	}
}
