/*
 * Supplies a new LoginSubcomponentBuilder, bound to the shared DaggerAppComponent, on every get()
 * call.
 */
package net.taldatix.gotelgestalmacen.component;

import app.di.module.LoginActivitySubcomponentBuilder;
import javax.inject.Provider;

class LoginActivitySubcomponentBuilderProvider implements Provider<LoginActivitySubcomponentBuilder> {
  final DaggerAppComponent component;

  LoginActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public LoginActivitySubcomponentBuilder get() {
    return new LoginSubcomponentBuilder(component);
  }
}
