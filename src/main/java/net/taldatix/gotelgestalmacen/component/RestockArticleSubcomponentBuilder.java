/*
 * Validates a RestockArticleActivity and returns a RestockArticleSubcomponentImpl, which receives
 * both the shared component and the activity.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.RestockArticleActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.RestockArticleActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

final class RestockArticleSubcomponentBuilder implements RestockArticleActivityBuilder {
  final DaggerAppComponent component;

  RestockArticleSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RestockArticleActivitySubcomponent create(RestockArticleActivity instance) {
    // A null activity throws NullPointerException before RestockArticleSubcomponentImpl is
    // constructed.
    Preconditions.checkNotNull(instance);
    return new RestockArticleSubcomponentImpl(component, instance);
  }
}
