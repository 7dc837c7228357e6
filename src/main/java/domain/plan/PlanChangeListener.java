/*
 * Boolean RequestSource that is also told of a plan change with an article.
 */
package domain.plan;

import app.paging.RequestSource;
import app.article.Article;

public interface PlanChangeListener extends RequestSource<Boolean> {
    void onPlanChanged(Plan plan, Article article);
}
