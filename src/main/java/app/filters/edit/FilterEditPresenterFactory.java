/*
 * Dagger factory for FilterEditPresenter. get asks the registry provider on every call and returns
 * a new presenter each time; newInstance builds one from a registry directly.
 */
package app.filters.edit;

import app.filter2.FilterRegistry;

import javax.inject.Provider;

public final class FilterEditPresenterFactory implements dagger.internal.Factory<FilterEditPresenter>
{
	private final Provider<FilterRegistry> repositoryProvider;

	public FilterEditPresenterFactory(Provider<FilterRegistry> repositoryProvider)
	{
		this.repositoryProvider = repositoryProvider;
	}

	public static FilterEditPresenterFactory create(Provider<FilterRegistry> repositoryProvider)
	{
		return new FilterEditPresenterFactory(repositoryProvider);
	}

	public static FilterEditPresenter newInstance(FilterRegistry filterRepository)
	{
		return new FilterEditPresenter(filterRepository);
	}

	@Override
	public FilterEditPresenter get()
	{
		return newInstance(repositoryProvider.get());
	}
}
