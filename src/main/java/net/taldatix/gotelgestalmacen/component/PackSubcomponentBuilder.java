/*
 * Wraps the shared component in a new PackInjector for each non-null PackActivity.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.pack.detail.PackActivity;
import net.taldatix.gotelgestalmacen.di.factory.PackActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.PackActivitySubcomponent;

final class PackSubcomponentBuilder implements PackActivityBuilder {
  final DaggerAppComponent component;

  PackSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PackActivitySubcomponent create(PackActivity instance) {
    // A null activity throws NullPointerException here.
    Preconditions.checkNotNull(instance);
    return new PackInjector(component, instance);
  }
}
