/*
 * Keeps the saved-filter list for one entity and reports every change through a single LiveData,
 * as a FiltersState paired with a value. On its first run, init reads the filter key and class
 * from the class in the arguments and loads that entity's filters in pages of 25. It may also
 * request the new-filter editor; later calls only republish the list. startEdit and startRename
 * remember editingFilter until createFilter or saveName consumes it. Saves go through the
 * validator and deletes through the repository, and onCleared disposes the collection, validator
 * and repository.
 */
package app.filters.edit;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.collection.ArrayMap;

import app.base.StringIds;
import app.filter2.DateFilterBuilder;
import app.filter2.Filter;
import app.filter2.FilterCollection;
import app.filter2.FilterParams;
import app.filter2.FilterRepository;
import app.filter2.FilterValidator;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.repository.query.Query;
import app.util.FilterUtils;
import app.util.StringUtils;

import java.util.List;

public final class FiltersViewModel extends ViewModel
{
	private final FilterCollection repository;
	private final FilterValidator saver;
	private final FilterRepository deleter;
	private final DateFilterBuilder store;
	private final androidx.lifecycle.MutableLiveData<KeyValuePair<FiltersState, Object>> state;

	private Class entityClass;
	private String entityName;
	private Filter editingFilter;
	/**
	 * Null until the first page's observer sets it; publishFilters, getFilter and deleteFilter
	 * expect it set.
	 */
	List<Filter> filters;

	public FiltersViewModel(FilterCollection repository, FilterValidator saver, FilterRepository deleter,
	                        DateFilterBuilder store)
	{
		this.repository = repository;
		this.saver = saver;
		this.deleter = deleter;
		this.store = store;
		this.state = new androidx.lifecycle.MutableLiveData<>();
	}

	/**
	 * Sends the filter to the validator and subscribes a LoggingObserver; no result reaches state,
	 * so callers post their own updates.
	 */
	private void persist(Filter filter)
	{
		saver.validateFilter(filter);
		saver.subscribe(new LoggingObserver<>());
	}

	void publishFilters()
	{
		// An empty list posts WITHOUT_DATA with no value; otherwise SHOW_DATA carries the list.
		if (filters.isEmpty())
		{
			state.setValue(new KeyValuePair<>(FiltersState.WITHOUT_DATA));
		}
		else state.setValue(new KeyValuePair<>(FiltersState.SHOW_DATA, filters));
	}

	private void postFilterSelected(Filter filter)
	{
		state.setValue(new KeyValuePair<>(FiltersState.FILTER, filter));
	}

	private void postUpdate(Filter filter)
	{
		state.setValue(new KeyValuePair<>(FiltersState.UPDATE, filter));
	}

	@Override
	protected void onCleared()
	{
		if (filters != null) filters.clear();
		repository.dispose();
		saver.dispose();
		deleter.dispose();
	}

	public void deleteFilter(Filter filter)
	{
		deleter.removeFilter(filter);
		deleter.subscribe(new LoggingObserver<>());
		// The local list drops the filter and republishes at once, without waiting for the delete
		// to finish.
		filters.remove(filter);
		publishFilters();

		// Deleting the active filter posts UPDATE with null so the host clears it, and the MESSAGE
		// post follows.
		if (filter.isActive()) postUpdate(null);
		state.setValue(new KeyValuePair<>(FiltersState.MESSAGE, StringIds.message_filter_deleted));
	}

	public void startEdit(Filter filter)
	{
		this.editingFilter = filter;
		// The builder turns the filter's stored map into ordinal-keyed selections for the editor
		// dialog.
		ArrayMap<Integer, List<String>> selectedFilters = store.toOrdinalMap(entityClass, filter.getMap());
		state.setValue(new KeyValuePair<>(FiltersState.EDIT, selectedFilters));
	}

	public void startRename(Filter filter)
	{
		this.editingFilter = filter;
		state.setValue(new KeyValuePair<>(FiltersState.EDIT_NAME, filter.getName()));
	}

	public Filter getFilter(int position)
	{
		// Positions at or past the size return null instead of throwing.
		if (position >= filters.size()) return null;

		return filters.get(position);
	}

	public LiveData<KeyValuePair<FiltersState, Object>> getState()
	{
		return state;
	}

	public boolean loadFilters()
	{
		return repository.updatePage(new FiltersListObserver(this));
	}

	public void toggleFilter(Filter filter)
	{
		// An active filter is switched off and FILTER is posted with null. An inactive one is
		// switched on, gets the entity's static date queries added to its query, and is posted
		// itself. In both cases it is saved afterwards.
		if (filter.isActive())
		{
			filter.setActive(false);
			postFilterSelected(null);
		}
		else
		{
			filter.setActive(true);
			store.addStaticDateQueries(entityClass, filter.getMap(), filter.getQuery());
			postFilterSelected(filter);
		}

		persist(filter);
	}

	public void createFilter(FilterParams params)
	{
		Filter filter;

		// A valid editingFilter from startEdit or startRename is overwritten from params and made
		// active; otherwise a new filter is built for entityName.
		if (FilterUtils.isValid(editingFilter))
		{
			editingFilter.loadFrom(params);
			editingFilter.setActive(true);
			filter = editingFilter;
		}
		else filter = new Filter(params, entityName);

		persist(filter);
		postFilterSelected(filter);
		// Cleared so the next create builds a new filter instead of reusing this one.
		editingFilter = null;
	}

	public void init(Bundle bundle)
	{
		// A non-null list means a page already completed, so init only republishes it.
		if (filters == null)
		{
			try
			{
				SortableFilterViewModel filterViewModel =
						(SortableFilterViewModel) ((Class) bundle.getSerializable("viewmodel")).newInstance();
				entityName = filterViewModel.getFilterKey();
				entityClass = filterViewModel.getFilterClass();
			}
			catch (IllegalAccessException | InstantiationException e)
			{
				// entity name and class stay unset
			}

			Query query = new Query();
			// If instantiation failed, entityName is still null here and the query compares entity
			// with null.
			query.whereEquals("entity", entityName);
			repository.setStaticParams(query);
			repository.setPageSize(25);
			// reset starts the first page; its observer fills filters and publishes them on
			// completion.
			repository.reset(new FiltersListObserver(this));

			// EDIT_NEW is posted only on this first init, so the editor does not reopen when init
			// runs again.
			if (bundle.getBoolean("new", false))
			{
				state.setValue(new KeyValuePair<>(FiltersState.EDIT_NEW));
			}
		}
		else publishFilters();
	}

	public void saveName(String value)
	{
		// A blank name or no valid editingFilter saves nothing, but editingFilter is cleared
		// either way.
		if (FilterUtils.isValid(editingFilter) && StringUtils.isNotBlank(value))
		{
			Filter filter = editingFilter;
			filter.setName(value);
			persist(filter);
			// Republishes so the renamed label shows, then posts MESSAGE, then UPDATE if the
			// filter is active.
			publishFilters();

			state.setValue(new KeyValuePair<>(FiltersState.MESSAGE, StringIds.message_saved));

			if (filter.isActive()) postUpdate(filter);
		}

		editingFilter = null;
	}
}
