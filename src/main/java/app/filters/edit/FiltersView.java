/*
 * View side used by FilterEditPresenter: loading indicator, filter name and the paged source it
 * sets queries on.
 */
package app.filters.edit;

import app.paging.PagedSource;

public interface FiltersView
{
	void showLoading();

	void showName(String filterName);

	PagedSource getRepository();

	void hideLoading();
}
