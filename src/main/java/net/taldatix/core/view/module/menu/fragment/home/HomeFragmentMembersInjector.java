/*
 * Gives HomeFragment its ViewModelFactory by writing the field directly, which works because both
 * classes share a package.
 */
package net.taldatix.core.view.module.menu.fragment.home;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class HomeFragmentMembersInjector implements
		MembersInjector<HomeFragment> {
	
	public static void injectViewModelFactory(HomeFragment instance,
											  ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
