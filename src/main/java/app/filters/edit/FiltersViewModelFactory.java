package app.filters.edit;

import app.filter2.DateFilterBuilder;
import app.filter2.FilterCollection;
import app.filter2.FilterRepository;
import app.filter2.FilterValidator;

import e.a.a_2;

/**
 * Dagger factory: each get() builds a new FiltersViewModel from the current values of the four
 * providers.
 */
public final class FiltersViewModelFactory implements dagger.b.e_2<FiltersViewModel>
{
	private final a_2<FilterCollection> repositoryProvider;
	private final a_2<FilterValidator> saverProvider;
	private final a_2<FilterRepository> deleterProvider;
	private final a_2<DateFilterBuilder> storeProvider;

	public FiltersViewModelFactory(a_2<FilterCollection> repositoryProvider, a_2<FilterValidator> saverProvider, a_2<FilterRepository> deleterProvider, a_2<DateFilterBuilder> storeProvider)
	{

		this.repositoryProvider = repositoryProvider;
		this.saverProvider = saverProvider;
		this.deleterProvider = deleterProvider;
		this.storeProvider = storeProvider;
	}

	/**
	 * Static helpers let generated code build the factory or the view model directly.
	 */
	public static FiltersViewModelFactory create(a_2<FilterCollection> repositoryProvider, a_2<FilterValidator> saverProvider, a_2<FilterRepository> deleterProvider, a_2<DateFilterBuilder> storeProvider)
	{
		return new FiltersViewModelFactory(repositoryProvider, saverProvider, deleterProvider, storeProvider);
	}

	public static FiltersViewModel newInstance(FilterCollection repository, FilterValidator saver, FilterRepository deleter, DateFilterBuilder store)
	{
		return new FiltersViewModel(repository, saver, deleter, store);
	}

	@Override
	public FiltersViewModel get()
	{
		return newInstance(repositoryProvider.get(), saverProvider.get(), deleterProvider.get(), storeProvider.get());
	}
}
