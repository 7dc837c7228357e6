/*
 * Factory that wraps an ArticlesActivity in an ArticlesInjector sharing this factory's
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.article.list.ArticlesActivity;
import net.taldatix.gotelgestalmacen.di.factory.ArticlesActivitySubcomponentBuilder;
import net.taldatix.gotelgestalmacen.di.factory.ArticlesActivitySubcomponentFactory;

final class ArticlesSubcomponentBuilder implements ArticlesActivitySubcomponentFactory {
    final DaggerAppComponent component;

    ArticlesSubcomponentBuilder(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ArticlesActivitySubcomponentBuilder create(ArticlesActivity instance) {
        // A null activity throws NullPointerException here, so no injector is ever created for
        // null.
        Preconditions.checkNotNull(instance);
        return new ArticlesInjector(component, instance);
    }
}
