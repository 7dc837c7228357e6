/*
 * The kinds of events the view model posts for the activity.
 */
package net.taldatix.core.view.module.article.list;

enum ArticlesEventType {
  PROGRESS,
  LOADING,
  SHOW_DATA,
  SHOW_ARTICLE,
  WITHOUT_DATA,
  NOT_FOUND,
  FILTER_NAME,
  WAREHOUSE, RATE
}
