/*
 * Injects a FiltersFragment. It sets the component's dispatching Android injector, then a view
 * model factory from viewModelProvider, through the fragment's own members injector.
 */
package net.taldatix.gotelgestalmacen.component;

import app.filters.edit.FiltersFragment;
import app.filters.edit.FiltersFragmentMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.ItemDetailSubcomponentBuilder;

final class ArticleTypeInjector implements ItemDetailSubcomponentBuilder {
    final DaggerAppComponent component;

    ArticleTypeInjector(DaggerAppComponent component, FiltersFragment instance) {
        this.component = component;
    }

    /**
     * Each call asks viewModelProvider for a value again, so every injected fragment gets whatever
     * that provider hands out at that moment.
     */
    private FiltersFragment injectItemDetail(FiltersFragment itemDetail) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(itemDetail, component.dispatchingInjector());
        FiltersFragmentMembersInjector.injectViewModelFactory(itemDetail, component.viewModelProvider.get());
        return itemDetail;
    }


    @Override
    public void inject(FiltersFragment instance) {
        injectItemDetail(instance);
    }
}
