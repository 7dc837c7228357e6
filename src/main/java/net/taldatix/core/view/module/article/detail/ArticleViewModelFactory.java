/*
 * Factory that builds a new ArticleViewModel on every get; one shared factory is available through
 * getInstance.
 */
package net.taldatix.core.view.module.article.detail;

import dagger.internal.Factory;

public final class ArticleViewModelFactory implements Factory<ArticleViewModel> {

    public static ArticleViewModelFactory getInstance() {
        return ArticleViewModelHolder.instance;
    }

    public static ArticleViewModel create() {
        return new ArticleViewModel();
    }

    @Override
    public ArticleViewModel get() {
        return create();
    }
}
