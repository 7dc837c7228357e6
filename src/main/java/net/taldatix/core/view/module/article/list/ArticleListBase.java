/*
 * Declares an empty package-private abstract class with no members.
 */
package net.taldatix.core.view.module.article.list;

abstract class ArticleListBase {

}
