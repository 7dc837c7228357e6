/*
 * Kinds of events ArticleViewModel sends to ArticleActivity.
 */
package net.taldatix.core.view.module.article.detail;

enum ArticleEventType {

    ARTICLE,
    SAVED,
    PACKS
}
