package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.ArticleActivityInjectorFactory;

class ArticleActivityInjectorFactoryProvider implements Provider<ArticleActivityInjectorFactory> {
  final AppComponentImpl component;

  ArticleActivityInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public ArticleActivityInjectorFactory get() {
    // Returns a new ArticleSubcomponentBuilder per call, each tied to this same component.
    return new ArticleSubcomponentBuilder(component);
  }
}
