package app.filters.edit;

import app.filter2.FilterRegistry;

import e.a.a_2;

/**
 * Dagger factory: each get() builds a new presenter from the provider's current FilterRegistry.
 */
public final class FilterEditPresenterFactory implements dagger.b.e_2<FilterEditPresenter>
{
	private final a_2<FilterRegistry> repositoryProvider;

	public FilterEditPresenterFactory(a_2<FilterRegistry> repositoryProvider)
	{
		this.repositoryProvider = repositoryProvider;
	}

	public static FilterEditPresenterFactory create(a_2<FilterRegistry> repositoryProvider)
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
