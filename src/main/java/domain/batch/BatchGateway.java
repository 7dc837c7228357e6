/*
 * Paged source of batches through PagedSource, adding no methods of its own.
 */
package domain.batch;

import app.paging.PagedSource;

public interface BatchGateway extends PagedSource<Batch> {
}
