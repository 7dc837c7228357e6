/*
 * Paged source of Rate objects, adding nothing to PagedSource.
 */
package domain.rate;

import app.paging.PagedSource;

public interface RateCollection extends PagedSource<Rate> {}
