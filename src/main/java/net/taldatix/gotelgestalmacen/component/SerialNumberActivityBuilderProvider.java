/*
 * Supplies a new SerialNumberSubcomponentBuilder per get() call, each bound to the shared
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumberActivityBuilder;

class SerialNumberActivityBuilderProvider implements Provider<SerialNumberActivityBuilder> {
  final DaggerAppComponent component;

  SerialNumberActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public SerialNumberActivityBuilder get() {
    return new SerialNumberSubcomponentBuilder(component);
  }
}
