/*
 * Shows a single article by wrapping it in a one-element, fixed-size list and passing that to
 * showArticles.
 */
package net.taldatix.gotelgestalmacen.feature.module.restockarticle;

import java.util.Arrays;

public abstract class RestockArticlesViewHelper {

	public static void showArticle(RestockArticlesView view, RestockArticle article) {
		view.showArticles(Arrays.asList(article));
	}
}
