/*
 * Factory that creates an AndroidInjector for a given HomeFragment instance, adding no members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;

public interface HomeFragmentSubcomponentFactory extends AndroidInjector.Factory<HomeFragment> {
}
