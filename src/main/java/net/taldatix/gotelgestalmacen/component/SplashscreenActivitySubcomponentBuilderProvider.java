/*
 * Each get() returns a new SplashscreenSubcomponentBuilder tied to the one DaggerAppComponent held
 * here. No builder is reused between calls.
 */
package net.taldatix.gotelgestalmacen.component;

import app.di.module.SplashscreenActivitySubcomponentBuilder;
import javax.inject.Provider;

class SplashscreenActivitySubcomponentBuilderProvider implements Provider<SplashscreenActivitySubcomponentBuilder> {
  final DaggerAppComponent component;

  SplashscreenActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public SplashscreenActivitySubcomponentBuilder get() {
    return new SplashscreenSubcomponentBuilder(component);
  }
}
