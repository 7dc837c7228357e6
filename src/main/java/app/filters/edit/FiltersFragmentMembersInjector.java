/*
 * Sets the fragment's viewModelFactory field, which createViewModel needs to build
 * FiltersViewModel.
 */
package app.filters.edit;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class FiltersFragmentMembersInjector implements MembersInjector<FiltersFragment>
{
	public static void injectViewModelFactory(FiltersFragment fragment, ViewModelFactory viewModelFactory)
	{
		fragment.viewModelFactory = viewModelFactory;
	}
}
