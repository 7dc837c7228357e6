/*
 * Puts the pages of articles a source emits into the view model's shared articles field, and on
 * completion has the view model publish them.
 */
package net.taldatix.core.view.module.article.list;

import app.paging.LoggingObserver;
import app.article.Article;

import java.util.List;

final class ArticleListObserver extends LoggingObserver<List<Article>> {

  final ArticlesViewModel viewModel;

  ArticleListObserver(final ArticlesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onNext(final List<Article> articles) {
    // Each emission replaces the list rather than adding to it, so only the last list before
    // completion is published.
    viewModel.articles = articles;
  }

  @Override public void onComplete() {
    viewModel.onArticlesReady();
  }

}
