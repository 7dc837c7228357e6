package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.PackActivityBuilder;

class PackActivityBuilderProvider implements Provider<PackActivityBuilder> {
  final AppComponentImpl component;

  PackActivityBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public PackActivityBuilder get() {
    // Every call returns a new PackSubcomponentBuilder over the same component; nothing is cached.
    return new PackSubcomponentBuilder(component);
  }
}
