/*
 * Returns a MenuInjector over the shared component for each non-null MenuActivity. A null activity
 * throws NullPointerException.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.gotelgestalmacen.di.factory.MenuSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.MenuSubcomponentFactory;

final class MenuSubcomponentBuilder implements MenuSubcomponent {
  final DaggerAppComponent component;

  MenuSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public MenuSubcomponentFactory create(MenuActivity instance) {
    Preconditions.checkNotNull(instance);
    return new MenuInjector(component, instance);
  }
}
