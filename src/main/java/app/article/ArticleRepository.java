/*
 * Repository of Article entities that adds no members to Repository.
 */
package app.article;

import app.repository.Repository;

public interface ArticleRepository extends Repository<Article> {}
