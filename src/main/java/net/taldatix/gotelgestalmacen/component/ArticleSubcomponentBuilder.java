/*
 * Factory that turns an ArticleActivity into an ArticleInjector bound to the same
 * DaggerAppComponent this factory was built with.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.article.detail.ArticleActivity;
import net.taldatix.gotelgestalmacen.di.factory.ArticleActivityInjectorFactory;
import net.taldatix.gotelgestalmacen.di.factory.ArticleActivitySubcomponentBuilder;

final class ArticleSubcomponentBuilder implements ArticleActivityInjectorFactory {
    final DaggerAppComponent component;

    ArticleSubcomponentBuilder(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ArticleActivitySubcomponentBuilder create(ArticleActivity instance) {
        // A null activity throws NullPointerException here, before any injector is created.
        Preconditions.checkNotNull(instance);
        return new ArticleInjector(component, instance);
    }
}
