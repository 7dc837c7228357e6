/*
 * Every get() call returns a new ArticleSubcomponentBuilder bound to the shared
 * DaggerAppComponent. Nothing is cached, so callers never share a builder.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.ArticleActivityInjectorFactory;

class ArticleActivityInjectorFactoryProvider implements Provider<ArticleActivityInjectorFactory> {
  final DaggerAppComponent component;

  ArticleActivityInjectorFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ArticleActivityInjectorFactory get() {
    return new ArticleSubcomponentBuilder(component);
  }
}
