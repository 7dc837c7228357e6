/*
 * Returns a new PackSubcomponentBuilder on each get(), all bound to the same DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.PackActivityBuilder;

class PackActivityBuilderProvider implements Provider<PackActivityBuilder> {
  final DaggerAppComponent component;

  PackActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PackActivityBuilder get() {
    return new PackSubcomponentBuilder(component);
  }
}
