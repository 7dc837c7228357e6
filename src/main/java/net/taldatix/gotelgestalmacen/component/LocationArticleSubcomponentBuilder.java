/*
 * Factory that wraps a LocationArticleActivity in a LocationArticleInjector sharing this factory's
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.article.location.LocationArticleActivity;
import net.taldatix.gotelgestalmacen.di.factory.LocationArticleSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.LocationArticleSubcomponentFactory;

final class LocationArticleSubcomponentBuilder implements LocationArticleSubcomponentFactory {
    final DaggerAppComponent component;

    LocationArticleSubcomponentBuilder(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public LocationArticleSubcomponent create(LocationArticleActivity instance) {
        // A null activity throws NullPointerException here, before the injector is constructed.
        Preconditions.checkNotNull(instance);
        return new LocationArticleInjector(component, instance);
    }
}
