/*
 * Sets the view model factory on an EditFragment, whose createViewModel hands it to
 * ViewModelProvider to build the HomeViewModel.
 */
package net.taldatix.core.view.module.menu.fragment.edit;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class EditFragment_MembersInjector implements
		MembersInjector<EditFragment> {

	public static void injectPreferences(EditFragment instance,
										 ViewModelFactory viewModelFactory) {
		// Direct assignment works because the protected field is visible within this same package.
		instance.viewModelFactory = viewModelFactory;
	}
}
