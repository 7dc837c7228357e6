/*
 * Paged source of Plan objects, adding nothing to PagedSource.
 */
package domain.plan;

import app.paging.PagedSource;

public interface PlanCollection extends PagedSource<Plan> {}
