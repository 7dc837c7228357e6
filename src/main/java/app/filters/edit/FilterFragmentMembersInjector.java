/*
 * Static helper that writes the given view-model factory into a FilterModel's viewModelFactory
 * field during injection.
 */
package app.filters.edit;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class FilterFragmentMembersInjector implements MembersInjector<FilterModel> {
  public static void injectViewModelFactory(FilterModel instance,
      ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
