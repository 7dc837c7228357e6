/*
 * Lists the saved filters for one entity type and is driven by the state LiveData of
 * FiltersViewModel. newInstance packs the view-model class, subtitle resource and new-editor flag
 * into arguments and replaces the current fragment. setupViews hands those arguments to the view
 * model, and onViewReady observes its state, which handleState maps to UI actions. The editor
 * dialog returns FilterParams through onResult and the name dialog returns text through onSubmit.
 * Choices and updates reach the host through FiltersListener when the attached context implements
 * it.
 */
package app.filters.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import app.filter2.Filter;
import app.filter2.FilterParams;
import app.model.base.KeyValuePair;
import app.databinding.PaginatedFabBaseBinding;
import app.viewmodel.ViewModelFactory;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.FragmentNavigator;
import app.ui.helpers.SnackbarHelper;
import app.ui.adapter.OnItemClickListener;
import app.ui.base.BaseActivity;
import f.b.a.u.a.dialog.AppRestarter;
import f.b.a.u.a.dialog.TextDialog;
import f.b.a.u.a.dialog.ValidatedDialog;
import f.b.a.u.a.fragment.ListToolbarFragment;
import app.ui.filter.swipe.FilterSwipeAdapter;

import java.util.List;

public class FiltersFragment extends ListToolbarFragment<FiltersViewModel, PaginatedFabBaseBinding, Filter>
		implements OnItemClickListener, com.allattentionhere.fabulousfilter.AAH_FabulousFragment.Callbacks, ValidatedDialog.Callback
{
	protected ViewModelFactory viewModelFactory;

	private FilterModel editDialog;
	private FiltersListener listener;

	@Override
	public void onResult(Object object)
	{
		// A swipe-down dismissal arrives as the text swiped_down and creates nothing; any other
		// result must be FilterParams for the cast to succeed.
		if (object.toString().equalsIgnoreCase("swiped_down")) return;

		viewModel.createFilter((FilterParams) object);
	}

	@Override
	public void onItemClick(View view, int position)
	{
		final Filter filter = viewModel.getFilter(position);
		// getFilter returns null for positions past the loaded list, so such clicks are ignored.
		if (filter == null) return;

		if (view.getId() == ViewIds.btn_edit_name)
		{
			// Rename and edit are skipped while the activity is busy; delete and toggle are not.
			if (((BaseActivity) getActivity()).isBusy()) return;
			viewModel.startRename(filter);
		}
		else if (view.getId() == ViewIds.btn_edit)
		{
			if (((BaseActivity) getActivity()).isBusy()) return;
			viewModel.startEdit(filter);
		}
		else if (view.getId() == ViewIds.btn_delete)
		{
			// Deletion runs only from the dialog's delete button; cancel has no listener and just
			// closes the dialog.
			final DialogInterface.OnClickListener listener = (dialog, which) -> viewModel.deleteFilter(filter);
			DialogFactory.createTwoButtonDialog(getContext(), filter.getLabel(),
					getString(StringIds.message_ask_delete_filter), StringIds.btn_delete, listener, StringIds.btn_cancel, null)
					.show();
		}
		else viewModel.toggleFilter(filter);
	}

	public void showNewEditor()
	{
		// Opens the editor with no preselected values and with animation.
		showEditor(null, true);
	}

	@Override
	public void onSubmit(String value)
	{
		viewModel.saveName(value);
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		// listener stays null when the context is not a FiltersListener, and then notifyUpdate and
		// onFilterChosen do nothing.
		if (context instanceof FiltersListener) listener = (FiltersListener) context;
	}

	@Override
	public void onDetach()
	{
		// Clearing the dialog makes the next showEditor after a reattach build a fresh one.
		editDialog = null;
		listener = null;

		super.onDetach();
	}

	private void handleState(KeyValuePair<FiltersState, Object> pair)
	{
		switch (pair.getKey())
		{
			case LOADING:
				showEmptyState();
				break;
			case SHOW_DATA:
				// Each state's value must have the type cast here; SHOW_DATA carries the filter
				// list, and LOADING and WITHOUT_DATA ignore theirs.
				addItems((List<Filter>) pair.getValue());
				showContent();
				break;
			case WITHOUT_DATA:
				showError(StringIds.message_without_filters);
				break;
			case EDIT_NAME:
				showNameEditor((String) pair.getValue());
				break;
			case EDIT:
				showEditor((androidx.collection.ArrayMap<Integer, List<String>>) pair.getValue(), true);
				break;
			case EDIT_NEW:
				// EDIT_NEW comes from the new flag in the arguments and opens with no selection
				// and a delay of 0. EDIT passes the selection map and animates.
				showEditor(null, false);
				break;
			case MESSAGE:
				showMessage((int) pair.getValue());
				break;
			case UPDATE:
				notifyUpdate((Filter) pair.getValue());
				break;
			case FILTER:
				onFilterChosen((Filter) pair.getValue());
				break;
		}
	}

	private void onFilterChosen(Filter entity)
	{
		if (listener == null) return;

		listener.onFilterSelected(entity);
		// After the host learns of the choice, the screen navigates back.
		onNavigateBack();
	}

	public static void newInstance(FragmentManager fragmentManager, Class entity, int entityName, boolean editor)
	{
		final Fragment fragment = new FiltersFragment();
		final Bundle bundle = new Bundle();
		// showEditor passes this class to the dialog, and FiltersViewModel.init instantiates it as
		// a SortableFilterViewModel.
		bundle.putSerializable("viewmodel", entity);
		bundle.putInt("subtitle", entityName);
		bundle.putBoolean("new", editor);
		fragment.setArguments(bundle);

		FragmentNavigator.replaceFragment(fragmentManager, fragment);
	}

	private void showEditor(androidx.collection.ArrayMap<Integer, List<String>> selectedFilters, boolean animate)
	{
		// Built once per attachment and anchored to the fab; later calls reuse it and only change
		// the selection.
		if (editDialog == null)
		{
			editDialog = FilterModel.newInstance((Class) getArguments().getSerializable("viewmodel"));
			editDialog.setParentFab(binding.fab);
		}
		editDialog.setSelectedFilters(selectedFilters);
		// animate picks the last argument: 500 when true, 0 when false.
		editDialog.showAtPosition(getParentFragmentManager(), editDialog.getTag(), animate ? 500 : 0);
	}

	private void showNameEditor(String name)
	{
		TextDialog.showWithDefault(getActivity(), this, StringIds.text_name, name);
	}

	private void showMessage(int message)
	{
		SnackbarHelper.showSnackbar(binding.container, message).show();
	}

	private void notifyUpdate(Filter entity)
	{
		if (listener == null) return;

		listener.onFilterUpdated(entity);
	}

	@Override
	protected void setupViews()
	{
		super.setupViews();

		toolbar.setTitle(StringIds.text_filters);
		toolbar.setSubtitle(getArguments().getInt("subtitle"));
		viewModel.init(getArguments());

		binding.setItem(this);
	}

	@Override
	protected int getLayoutRes()
	{
		return LayoutIds2.fragment_filters;
	}

	@Override
	protected int getMenuRes()
	{
		return 0;
	}

	@Override
	protected int getTitleIconRes()
	{
		return DrawableIds.ic_filter_off_outline_gray_big;
	}

	@Override
	protected int getNavIconRes()
	{
		return DrawableIds.ic_atras;
	}

	@Override
	protected RecyclerView getRecyclerView()
	{
		return binding.paginatedList.list;
	}

	@Override
	protected ProgressBar getProgressBar()
	{
		return binding.paginatedList.progress;
	}

	@Override
	protected View getFooterView()
	{
		return binding.paginatedList.footerProgress;
	}

	@Override
	protected TextView getTitleView()
	{
		return binding.paginatedList.emptyText;
	}

	@Override
	protected boolean canLoadMore()
	{
		// More pages are requested through the view model, and the boolean comes from the
		// collection's updatePage.
		return viewModel.loadFilters();
	}

	@Override
	protected void initAdapter()
	{
		adapter = new FilterSwipeAdapter(this);
	}

	@Override
	protected void onViewReady()
	{
		viewModel.getState().observe(this, this::handleState);
	}

	@Override
	public void cancel()
	{
		AppRestarter.restart(this);
	}

	@Override
	protected FiltersViewModel createViewModel()
	{
		return new ViewModelProvider(this, viewModelFactory).get(FiltersViewModel.class);
	}

	/**
	 * Implemented by the host context. A null filter means the active one was cleared by a
	 * toggle-off or a deletion.
	 */
	public interface FiltersListener
	{
		void onFilterUpdated(Filter entity);

		void onFilterSelected(Filter entity);
	}
}
