package net.taldatix.core.view.module.article.detail;

/**
 * Keeps one ArticleViewModelFactory, created when this class is first initialized.
 */
abstract class ArticleViewModelHolder {

    static final ArticleViewModelFactory instance = new ArticleViewModelFactory();
}
