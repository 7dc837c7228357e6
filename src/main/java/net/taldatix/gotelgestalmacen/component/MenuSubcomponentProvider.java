/*
 * Returns a new MenuSubcomponentBuilder on every get(), each sharing the same DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.MenuSubcomponent;

class MenuSubcomponentProvider implements Provider<MenuSubcomponent> {
  final DaggerAppComponent component;

  MenuSubcomponentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public MenuSubcomponent get() {
    return new MenuSubcomponentBuilder(component);
  }
}
