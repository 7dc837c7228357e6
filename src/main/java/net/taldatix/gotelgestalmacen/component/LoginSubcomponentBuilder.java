/*
 * Wraps the shared DaggerAppComponent in a new LoginInjector for each LoginActivity passed to
 * create.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.login.LoginActivity;
import app.di.module.LoginActivitySubcomponent;
import app.di.module.LoginActivitySubcomponentBuilder;

final class LoginSubcomponentBuilder implements LoginActivitySubcomponentBuilder {
  final DaggerAppComponent component;

  LoginSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public LoginActivitySubcomponent create(LoginActivity instance) {
    // Throws NullPointerException on a null activity.
    Preconditions.checkNotNull(instance);
    return new LoginInjector(component, instance);
  }
}
