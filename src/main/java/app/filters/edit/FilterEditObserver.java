/*
 * Feeds a FilterEditPresenter: each emitted Filter replaces the presenter's currentFilter, and on
 * completion the last one received is shown.
 */
package app.filters.edit;

import app.filter2.Filter;
import app.paging.LoggingObserver;

final class FilterEditObserver extends LoggingObserver<Filter>
{
	final FilterEditPresenter presenter;

	FilterEditObserver(FilterEditPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onComplete()
	{
		presenter.showFilter(presenter.currentFilter);
	}

	@Override
	public void onNext(Filter values)
	{
		presenter.currentFilter = values;
	}
}
