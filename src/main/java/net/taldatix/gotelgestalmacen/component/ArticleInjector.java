/*
 * Injects an ArticleActivity from the shared DaggerAppComponent. It sets the Android injector from
 * the component's dispatching injector, then a view model factory taken from the component's
 * viewModelProvider.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.core.view.module.article.detail.ArticleActivity;
import net.taldatix.gotelgestalmacen.di.factory.ArticleActivitySubcomponentBuilder;
import app.ui.base.BaseActivityMembersInjector;

final class ArticleInjector implements ArticleActivitySubcomponentBuilder {
    final DaggerAppComponent component;

    ArticleInjector(DaggerAppComponent component, ArticleActivity instance) {
        this.component = component;
    }

    /**
     * Returns the same activity it was given, once both fields are set; inject ignores the return
     * value.
     */
    private ArticleActivity injectArticleActivity(ArticleActivity detailActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(detailActivity, component.dispatchingInjector());
        BaseActivityMembersInjector.injectViewModelFactory(detailActivity, component.viewModelProvider.get());
        return detailActivity;
    }

    @Override
    public void inject(ArticleActivity instance) {
        injectArticleActivity(instance);
    }
}
