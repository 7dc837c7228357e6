/*
 * Writes the view model factory that createViewModel uses, so injection must happen before the
 * view model is created.
 */
package net.taldatix.core.view.module.serialnumber.list;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class SerialNumbersActivityMembersInjector implements MembersInjector<SerialNumbersActivity> {

  public static void injectViewModelFactory(SerialNumbersActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory3 = viewModelFactory;
  }
}
