/*
 * Injects a LoginActivity with the dagger.android injector and a view-model factory taken from the
 * shared DaggerAppComponent. inject() delegates to the private method.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.login.LoginActivity;
import app.di.module.LoginActivitySubcomponent;

final class LoginInjector implements LoginActivitySubcomponent {
  final DaggerAppComponent component;

  LoginInjector(DaggerAppComponent component, LoginActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Gives the activity the injector that its fragments rely on.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // The cast throws ClassCastException if the provider result is not a ViewModelFactory.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
