/*
 * Keeps the filter applied to a list screen and pushes its query into the view's paged source.
 * start instantiates the given class as a SortableFilterViewModel, registers its key and filter
 * class with the registry and subscribes a FilterEditObserver. When that observer completes, it
 * calls showFilter with the last emitted filter. showFilter, updateFilter and getFilterName share
 * currentFilter, and the first two need start to have set the view.
 */
package app.filters.edit;

import app.filter2.Filter;
import app.filter2.FilterRegistry;
import app.repository.query.Query;
import app.util.FilterUtils;

public class FilterEditPresenter
{
	private final FilterRegistry filterRepository;
	private Query newFilterTemplate;
	private FiltersView view;
	private Class entityClass;

	Filter currentFilter;

	public FilterEditPresenter(FilterRegistry filterRepository)
	{
		this.filterRepository = filterRepository;
	}

	private boolean hasFilter()
	{
		return FilterUtils.isValid(currentFilter);
	}

	public void start(FiltersView view, Class entityClass)
	{
		this.view = view;
		this.entityClass = entityClass;

		try
		{
			// The class must be a SortableFilterViewModel with a no-argument constructor; only
			// access and instantiation failures are caught below.
			SortableFilterViewModel filterViewModel = (SortableFilterViewModel) entityClass.newInstance();

			// The list loads once the saved filter is read (FilterEditObserver), with its query.
			filterRepository.registerEnum(filterViewModel.getFilterKey(), filterViewModel.getFilterClass());
			filterRepository.subscribe(new FilterEditObserver(this));
		}
		catch (IllegalAccessException | InstantiationException e)
		{
			// nothing is registered then
			view.hideLoading();
		}

		newFilterTemplate = new Query();
	}

	public void startWithTemplate(FiltersView view, Class entityClass, Query query)
	{
		start(view, entityClass);
		// Must come after start, because start resets the template to an empty Query.
		newFilterTemplate = query;
	}

	public void showFilter(Filter filter)
	{
		currentFilter = filter;

		// A null or invalid filter falls back to the template query; the list reloads with it.
		if (FilterUtils.isValid(filter)) view.getRepository().setStaticParams(filter.getQuery());
		else view.getRepository().setStaticParams(newFilterTemplate);
		view.hideLoading();

		view.showLoading();

		view.showName(getFilterName());
	}

	public String getFilterName()
	{
		// Gives an empty string when there is no valid filter, so the view clears the shown name.
		return hasFilter() ? currentFilter.getLabel() : "";
	}

	public Class getEntityClass()
	{
		return entityClass;
	}

	/**
	 * A valid filter only replaces the current one and its name and leaves the repository query
	 * alone. A null or invalid one goes through showFilter, which falls back to the template
	 * query.
	 */
	public void updateFilter(Filter filter)
	{
		if (FilterUtils.isValid(filter))
		{
			currentFilter = filter;
			view.showName(getFilterName());
		}
		else showFilter(filter);
	}
}
