/*
 * Every get() produces a new LocationArticleSubcomponentBuilder, with each sharing the single
 * DaggerAppComponent held here.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.LocationArticleSubcomponentFactory;

class LocationArticleSubcomponentFactoryProvider implements Provider<LocationArticleSubcomponentFactory> {
  final DaggerAppComponent component;

  LocationArticleSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public LocationArticleSubcomponentFactory get() {
    return new LocationArticleSubcomponentBuilder(component);
  }
}
