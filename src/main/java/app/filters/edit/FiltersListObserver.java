/*
 * Each emitted page replaces the view model's filters list, and completion publishes it as data or
 * as the empty state.
 */
package app.filters.edit;

import app.filter2.Filter;
import app.paging.LoggingObserver;

import java.util.List;

final class FiltersListObserver extends LoggingObserver<List<Filter>>
{
	final FiltersViewModel viewModel;

	FiltersListObserver(FiltersViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	@Override
	public void onComplete()
	{
		viewModel.publishFilters();
	}

	@Override
	public void onNext(List<Filter> values)
	{
		viewModel.filters = values;
	}
}
