/*
 * Returns a new ItemDetailInjectorFactoryImpl on every get(), with each one sharing the same
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.ItemDetailInjectorFactory;

class ItemDetailInjectorFactoryProvider implements Provider<ItemDetailInjectorFactory> {
  final DaggerAppComponent component;

  ItemDetailInjectorFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ItemDetailInjectorFactory get() {
    return new ItemDetailInjectorFactoryImpl(component);
  }
}
