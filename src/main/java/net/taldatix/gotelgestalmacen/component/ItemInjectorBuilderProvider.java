/*
 * Creates a new ItemInjectorBuilderImpl per get() call, each bound to the shared
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.ItemInjectorBuilder;

class ItemInjectorBuilderProvider implements Provider<ItemInjectorBuilder> {
  final DaggerAppComponent component;

  ItemInjectorBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ItemInjectorBuilder get() {
    return new ItemInjectorBuilderImpl(component);
  }
}
