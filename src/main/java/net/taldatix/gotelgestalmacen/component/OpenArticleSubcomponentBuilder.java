/*
 * Produces a new OpenArticleInjector bound to the shared component for each non-null
 * OpenArticleActivity.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.article.open.OpenArticleActivity;
import net.taldatix.gotelgestalmacen.di.factory.OpenArticleSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.OpenArticleSubcomponentFactory;

final class OpenArticleSubcomponentBuilder implements OpenArticleSubcomponent {
  final DaggerAppComponent component;

  OpenArticleSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public OpenArticleSubcomponentFactory create(OpenArticleActivity instance) {
    // A null activity throws NullPointerException here.
    Preconditions.checkNotNull(instance);
    return new OpenArticleInjector(component, instance);
  }
}
