/*
 * Injects a FilterModel with a view model factory from the component's viewModelProvider. Only
 * that one field is set; no Android injector is passed, unlike the fragment and activity
 * injectors.
 */
package net.taldatix.gotelgestalmacen.component;

import app.filters.edit.FilterModel;
import app.filters.edit.FilterFragmentMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.ItemSubcomponentFactory;

final class LocationInjector implements ItemSubcomponentFactory {
    final DaggerAppComponent component;

    LocationInjector(DaggerAppComponent component, FilterModel instance) {
        this.component = component;
    }

    private FilterModel injectFilterModel(FilterModel filterModel) {
        // The value is requested from the provider on each injection.
        FilterFragmentMembersInjector.injectViewModelFactory(filterModel, component.viewModelProvider.get());
        return filterModel;
    }

    @Override
    public void inject(FilterModel instance) {
        injectFilterModel(instance);
    }
}
