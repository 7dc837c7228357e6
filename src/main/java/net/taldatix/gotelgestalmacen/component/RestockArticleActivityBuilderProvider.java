/*
 * Hands out a new RestockArticleSubcomponentBuilder on each get(). Every builder shares the
 * DaggerAppComponent stored in the field.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.RestockArticleActivityBuilder;

class RestockArticleActivityBuilderProvider implements Provider<RestockArticleActivityBuilder> {
  final DaggerAppComponent component;

  RestockArticleActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RestockArticleActivityBuilder get() {
    return new RestockArticleSubcomponentBuilder(component);
  }
}
