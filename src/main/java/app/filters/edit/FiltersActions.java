/*
 * Routes host actions: a toggle calls the presenter's updateFilter and an edit calls showFilter.
 * Listing opens FiltersFragment for the presenter's entity class without the editor.
 */
package app.filters.edit;

import app.filter2.Filter;

public abstract class FiltersActions
{
	public static void toggleFilter(FiltersHost host, Filter filter)
	{
		host.getPresenter().updateFilter(filter);
	}

	public static void editFilter(FiltersHost host, Filter filter)
	{
		host.getPresenter().showFilter(filter);
	}

	public static void showFilters(FiltersHost host, int titleEntity)
	{
		FiltersFragment.newInstance(host.getHostFragmentManager(), host.getPresenter().getEntityClass(), titleEntity, false);
	}
}
