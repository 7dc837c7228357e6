/*
 * Rate RequestSource that also accepts a total usage through applyLimit.
 */
package domain.rate;

import app.paging.RequestSource;

public interface RateListener extends RequestSource<Rate> {
    void applyLimit(long totalUsage);
}
