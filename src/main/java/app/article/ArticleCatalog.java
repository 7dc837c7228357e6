/*
 * Declares a paged source of Article objects and adds no members.
 */
package app.article;

import app.paging.PagedSource;

public interface ArticleCatalog extends PagedSource<Article> { }
