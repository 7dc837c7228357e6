/*
 * Injector that performs member injection into a HomeFragment, declaring nothing beyond
 * AndroidInjector.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;

public interface HomeFragmentSubcomponentBuilder extends AndroidInjector<HomeFragment> {
}
