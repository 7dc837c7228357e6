/*
 * Boolean request source with an entry point that validates a given filter.
 */
package app.filter2;

import app.paging.RequestSource;

public interface FilterValidator extends RequestSource<Boolean> {
  void validateFilter(Filter filter);
}
