/*
 * Stores each article that a lookup emits on the view model, and on completion lets the view model
 * either show it or report it as not found.
 */
package net.taldatix.core.view.module.article.list;

import app.paging.LoggingObserver;
import app.article.Article;

final class ArticleObserver extends LoggingObserver<Article> {

  final ArticlesViewModel viewModel;

  ArticleObserver(final ArticlesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onNext(final Article article) {
    viewModel.article = article;
  }

  @Override public void onComplete() {
    viewModel.onArticleReady();
  }

}
