/*
 * Boolean RequestSource that also receives single plans through observe.
 */
package domain.plan;

import app.paging.RequestSource;

public interface PlanObserver extends RequestSource<Boolean> {
    void observe(Plan plan);
}
