/*
 * Turns a non-null PacksActivity into a PacksInjector bound to the same DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.pack.list.PacksActivity;
import net.taldatix.gotelgestalmacen.di.factory.PacksActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.PacksActivitySubcomponent;

final class PacksSubcomponentBuilder implements PacksActivityBuilder {
  final DaggerAppComponent component;

  PacksSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PacksActivitySubcomponent create(PacksActivity instance) {
    // Throws NullPointerException on a null activity before any injector is created.
    Preconditions.checkNotNull(instance);
    return new PacksInjector(component, instance);
  }
}
