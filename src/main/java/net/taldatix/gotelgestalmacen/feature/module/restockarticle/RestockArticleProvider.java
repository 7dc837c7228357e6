/*
 * A Repository typed to RestockArticle, declaring no operations beyond those it inherits.
 */
package net.taldatix.gotelgestalmacen.feature.module.restockarticle;

import app.repository.Repository;

public interface RestockArticleProvider extends Repository<RestockArticle> {

}
