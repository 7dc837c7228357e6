package net.taldatix.core.view.module.menu.fragment.edit;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DimenIds;
import app.base.LayoutIds2;
import app.base.ViewIds;
import app.databinding.EditMenuBinding;
import app.model.base.KeyValuePair;
import app.ui.adapter.OnItemClickListener;
import app.viewmodel.AppAccessors;
import app.viewmodel.ViewModelFactory;
import f.b.a.u.a.fragment.ListFragment;
import task.filter.Task;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.menu.fragment.edit.directaccess.AddHomeButtonDialog;
import net.taldatix.core.view.module.menu.fragment.home.HomeEvent;
import net.taldatix.core.view.module.menu.fragment.home.HomeViewModel;
import net.taldatix.core.view.module.menu.list.adapter.HomeButtonAdapter;

/**
 * Edits the home screen buttons: removes them, adds main items not yet shown and reorders them by
 * dragging. Every change is saved at once through the view model, which posts the new ids so the
 * home screen reloads. The host activity must be a MenuActivity, since setupViews casts to it.
 */
public final class EditFragment extends ListFragment<HomeViewModel, EditMenuBinding, Task>
		implements OnItemClickListener, AddHomeButtonDialog.SelectionListener {

	protected ViewModelFactory viewModelFactory;
	private HomeButtonAdapter buttonAdapter;

	@Override
	protected void setupViews() {
		super.setupViews();
		((MenuActivity) getActivity()).showBackButton();
		binding.setEditFragment(this);
		viewModel.load();
	}

	@Override
	protected int getLayoutRes() {
		return LayoutIds2.fragment_edit;
	}

	@Override
	protected HomeViewModel createViewModel() {
		return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
	}

	@Override
	protected void onViewReady() {
		viewModel.getUiState().observe(this, this::handleState);
	}

	@Override
	protected RecyclerView getRecyclerView() {
		return binding.includedLayout.listRecycler;
	}

	@Override
	protected ProgressBar getProgressBar() {
		return binding.includedLayout.progressBar;
	}

	@Override
	protected TextView getEmptyText() {
		return binding.includedLayout.emptyText;
	}

	@Override
	protected void initAdapter() {
		final int columns = AppAccessors.getPrefs().getIntValue(DimenIds.max_main_buttons_columns);
		buttonAdapter = new HomeButtonAdapter(this, columns);
		adapter = buttonAdapter;
	}

	@Override
	protected void setupRecyclerView() {
		super.setupRecyclerView();
		getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(),
				AppAccessors.getPrefs().getIntValue(DimenIds.max_main_buttons_columns)));
		new ItemTouchHelper(new DragCallback()).attachToRecyclerView(getRecyclerView());
	}

	/**
	 * Opens the dialog with the main items that are not on the home screen yet.
	 */
	public void showAddDialog() {
		AddHomeButtonDialog.show(getActivity(), this,
				viewModel.getOtherDirectAccesses(buttonAdapter.getItems()));
	}

	@Override
	public void onDirectAccessSelected(Task task) {
		final List<Task> items = new ArrayList<>(buttonAdapter.getItems());
		items.add(task);
		viewModel.saveDirectAccesses(items);
	}

	/**
	 * Only the delete icon acts; a click on the card itself does nothing here.
	 */
	@Override
	public void onItemClick(View view, int position) {
		if (view.getId() != ViewIds.btn_delete)
			return;
		final List<Task> items = new ArrayList<>(buttonAdapter.getItems());
		items.remove(position);
		viewModel.saveDirectAccesses(items);
	}

	/**
	 * Only MAIN_BUTTONS matters here; the add button shows while there is room and something left
	 * to add.
	 */
	private void handleState(KeyValuePair<HomeEvent, Object> pair) {
		if (pair.getKey() != HomeEvent.MAIN_BUTTONS)
			return;
		final List<Task> items = (List<Task>) pair.getValue();
		addItems(items);
		binding.setEnabledState(items.size() < viewModel.getMaxButtons()
				&& !viewModel.getOtherDirectAccesses(items).isEmpty());
	}

	/**
	 * Moves buttons through the adapter while dragging and saves the order when the drag ends.
	 */
	private final class DragCallback extends ItemTouchHelper.SimpleCallback {

		DragCallback() {
			super(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0);
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from,
							  RecyclerView.ViewHolder to) {
			final int fromPosition = from.getAdapterPosition();
			final int toPosition = to.getAdapterPosition();
			buttonAdapter.onMoveItem(fromPosition, toPosition);
			// The adapter swaps the two items, so a jump past a neighbour (a grid row) also moves
			// the target back into the dragged item's place.
			buttonAdapter.notifyItemMoved(fromPosition, toPosition);
			if (Math.abs(fromPosition - toPosition) > 1)
				buttonAdapter.notifyItemMoved(toPosition > fromPosition ? toPosition - 1 : toPosition + 1, fromPosition);
			return true;
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
		}

		@Override
		public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
			super.clearView(recyclerView, holder);
			viewModel.saveDirectAccesses(new ArrayList<>(buttonAdapter.getItems()));
		}
	}
}
