/*
 * Each get() hands out a new OpenArticleSubcomponentBuilder around the single DaggerAppComponent
 * stored here.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.OpenArticleSubcomponent;

class OpenArticleSubcomponentProvider implements Provider<OpenArticleSubcomponent> {
  final DaggerAppComponent component;

  OpenArticleSubcomponentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public OpenArticleSubcomponent get() {
    return new OpenArticleSubcomponentBuilder(component);
  }
}
