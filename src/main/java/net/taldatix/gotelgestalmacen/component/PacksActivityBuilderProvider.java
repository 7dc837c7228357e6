/*
 * Every get() builds a new PacksSubcomponentBuilder, each sharing the single DaggerAppComponent
 * held here.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.PacksActivityBuilder;

class PacksActivityBuilderProvider implements Provider<PacksActivityBuilder> {
  final DaggerAppComponent component;

  PacksActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PacksActivityBuilder get() {
    return new PacksSubcomponentBuilder(component);
  }
}
