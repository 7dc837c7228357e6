/*
 * Paged source contract that yields Filter items.
 */
package app.filter2;

import app.paging.PagedSource;

public interface FilterCollection extends PagedSource<Filter> {
}
