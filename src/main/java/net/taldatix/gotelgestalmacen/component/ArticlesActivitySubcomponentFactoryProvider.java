/*
 * Each get() creates a new ArticlesSubcomponentBuilder around the one DaggerAppComponent it was
 * given. No instance is reused between calls.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.ArticlesActivitySubcomponentFactory;

class ArticlesActivitySubcomponentFactoryProvider implements Provider<ArticlesActivitySubcomponentFactory> {
  final DaggerAppComponent component;

  ArticlesActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ArticlesActivitySubcomponentFactory get() {
    return new ArticlesSubcomponentBuilder(component);
  }
}
