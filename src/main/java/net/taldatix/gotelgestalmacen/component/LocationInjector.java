package net.taldatix.gotelgestalmacen.component;

import app.shared.core.view.common.detail.item.FilterModel;
import app.shared.core.view.common.detail.item.FilterModelMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.ItemSubcomponentFactory;

final class LocationInjector implements ItemSubcomponentFactory {
    final DaggerAppComponent component;

    /**
     * The FilterModel argument is not kept.
     */
    LocationInjector(DaggerAppComponent component, FilterModel instance) {
        this.component = component;
    }

    /**
     * Unlike the activity injectors, only the view model factory is set; no dispatching injector
     * is passed.
     */
    private FilterModel injectFilterModel(FilterModel filterModel) {
        FilterModelMembersInjector.injectViewModelFactory(filterModel, component.viewModelProvider.get());
        return filterModel;
    }

    @Override
    public void inject(FilterModel instance) {
        injectFilterModel(instance);
    }
}
