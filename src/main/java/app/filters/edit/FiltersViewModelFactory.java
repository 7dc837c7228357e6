/*
 * Dagger factory for FiltersViewModel. It holds one provider each for the filter collection,
 * validator, repository and date filter builder. get draws a value from every provider on each
 * call and passes them to the constructor in that order. create and the public constructor build
 * the factory alike, and newInstance takes the four dependencies directly without providers.
 */
package app.filters.edit;

import app.filter2.DateFilterBuilder;
import app.filter2.FilterCollection;
import app.filter2.FilterRepository;
import app.filter2.FilterValidator;

import javax.inject.Provider;

public final class FiltersViewModelFactory implements dagger.internal.Factory<FiltersViewModel>
{
	private final Provider<FilterCollection> repositoryProvider;
	private final Provider<FilterValidator> saverProvider;
	private final Provider<FilterRepository> deleterProvider;
	private final Provider<DateFilterBuilder> storeProvider;

	public FiltersViewModelFactory(Provider<FilterCollection> repositoryProvider, Provider<FilterValidator> saverProvider, Provider<FilterRepository> deleterProvider, Provider<DateFilterBuilder> storeProvider)
	{

		this.repositoryProvider = repositoryProvider;
		this.saverProvider = saverProvider;
		this.deleterProvider = deleterProvider;
		this.storeProvider = storeProvider;
	}

	public static FiltersViewModelFactory create(Provider<FilterCollection> repositoryProvider, Provider<FilterValidator> saverProvider, Provider<FilterRepository> deleterProvider, Provider<DateFilterBuilder> storeProvider)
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
		// Each call builds a new view model from fresh provider lookups; sharing instances is left
		// to the providers.
		return newInstance(repositoryProvider.get(), saverProvider.get(), deleterProvider.get(), storeProvider.get());
	}
}
