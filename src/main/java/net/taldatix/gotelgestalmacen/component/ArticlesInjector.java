/*
 * Injects an ArticlesActivity from the shared DaggerAppComponent. The activity gets the
 * component's dispatching Android injector first, then a view model factory obtained from
 * viewModelProvider.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.core.view.module.article.list.ArticlesActivity;
import net.taldatix.gotelgestalmacen.di.factory.ArticlesActivitySubcomponentBuilder;
import app.ui.base.BaseActivityMembersInjector;

final class ArticlesInjector implements ArticlesActivitySubcomponentBuilder {
    final DaggerAppComponent component;

    ArticlesInjector(DaggerAppComponent component, ArticlesActivity instance) {
        this.component = component;
    }

    /**
     * Works on the passed activity in place and returns it; the fields are filled in the same
     * order as in the other activity injectors.
     */
    private ArticlesActivity injectArticlesActivity(ArticlesActivity articlesActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(articlesActivity, component.dispatchingInjector());
        BaseActivityMembersInjector.injectViewModelFactory(articlesActivity, component.viewModelProvider.get());
        return articlesActivity;
    }

    @Override
    public void inject(ArticlesActivity instance) {
        injectArticlesActivity(instance);
    }
}
