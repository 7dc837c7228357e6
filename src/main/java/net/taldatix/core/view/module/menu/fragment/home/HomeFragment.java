/*
 * Shows the home screen: a grid of direct-access buttons plus sync and connection status. Each
 * event that HomeViewModel publishes arrives as a key-value pair in handleState(), which copies
 * the value into the data binding. setupViews() first asks the view model for the connection
 * status, the sync state and the button list, and their answers come back through that same
 * observer. The layout calls openDirectAccess() and requestSync() through the fragment reference
 * set on the binding.
 */
package net.taldatix.core.view.module.menu.fragment.home;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.base.LayoutIds2;
import app.base.MenuIds;
import app.databinding.HomeBaseBinding;
import app.viewmodel.ViewModelFactory;
import domain.sync.SyncMessage;
import app.model.base.KeyValuePair;
import app.menu2.MenuHelper;
import f.b.a.u.a.fragment.BaseFragment;
import task.filter.Task;

import java.util.List;

import net.taldatix.core.view.module.menu.MenuActivity;

public final class HomeFragment extends BaseFragment<HomeViewModel, HomeBaseBinding> {

	/**
	 * Set by HomeFragmentMembersInjector and needed before createViewModel() runs.
	 */
	protected ViewModelFactory viewModelFactory;
	
	@Override
	protected void setupViews() {
		super.setupViews();
		setHasOptionsMenu(true);
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
		((MenuActivity) getActivity()).showMenuButton();
		binding.setHomeFragment(this);
		// The connection status comes back later as a StatusHolder event and reaches handleState()
		// as CONNECTED or DISCONNETED.
		viewModel.requestStatus();
		viewModel.postSyncState();
		viewModel.load();
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuHelper.applyFilter(menu);
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(MenuIds.menu_home, menu);
	}

	@Override
	protected int getLayoutRes() {
		return LayoutIds2.fragment_home;
	}

	@Override
	protected HomeViewModel createViewModel() {
		return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
	}

	@Override
	protected void onViewReady() {
		viewModel.getUiState().observe(this, this::handleState);
	}

	/**
	 * Position indexes the view model's button list. An out-of-range position returns null, and
	 * the click is then ignored.
	 */
	public void openDirectAccess(int position) {
		Task task = viewModel.getDirectAccess(position);
		if (task == null)
			return;
		final Intent intent = new Intent(getContext(), task.getActivityClass());
		// The task itself travels to the started activity under the "data" key.
		intent.putExtra("data", task);
		getActivity().startActivity(intent);
	}

	public void requestSync() {
		viewModel.requestSync();
	}
	
	/**
	 * MAIN_BUTTONS carries a Task list, the sync events carry a String, and the connection
	 * events carry no value.
	 */
	private void handleState(KeyValuePair<HomeEvent, Object> pair) {
		switch (pair.getKey()) {
			case MAIN_BUTTONS:
				// The list is the view model's own instance, passed on without copying.
				binding.setItems((List<Task>) pair.getValue());
				break;
			case SYNC_SUCCESSFUL:
				binding.setSectionItem(SyncMessage.SyncStatus.SUCCESSFUL);
				// A finished sync clears the progress text from SYNC_PROGRESS and shows the status
				// message. For example, progress "50%" followed by success leaves the footer empty
				// and the query text set to the last-sync time.
				binding.setFooter(null);
				binding.setSearchQuery((String) pair.getValue());
				break;
			case SYNC_FAILED:
				binding.setSectionItem(SyncMessage.SyncStatus.FAILED);
				binding.setFooter(null);
				binding.setSearchQuery((String) pair.getValue());
				break;
			case SYNC_PROGRESS:
				binding.setFooter((String) pair.getValue());
				break;
			case CONNECTED:
				binding.setLoading(Boolean.TRUE);
				break;
			case DISCONNETED:
				binding.setLoading(Boolean.FALSE);
				break;
		}
	}
}
