/*
 * Injects a HomeFragment from the shared DaggerAppComponent. The fragment gets the dispatching
 * Android injector, then a view model factory obtained from viewModelProvider through
 * HomeFragmentMembersInjector.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;
import net.taldatix.core.view.module.menu.fragment.home.HomeFragmentMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.HomeFragmentSubcomponentBuilder;

final class HomeInjector implements HomeFragmentSubcomponentBuilder {
    final DaggerAppComponent component;

    HomeInjector(DaggerAppComponent component, HomeFragment instance) {
        this.component = component;
    }

    /**
     * Returns the same fragment after both fields are set; inject ignores the return value.
     */
    private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(homeFragment, component.dispatchingInjector());
        HomeFragmentMembersInjector.injectViewModelFactory(homeFragment, component.viewModelProvider.get());
        return homeFragment;
    }

    @Override
    public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
    }
}
