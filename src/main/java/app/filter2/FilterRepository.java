/*
 * Boolean request source that also removes one filter or adds a list of filters.
 */
package app.filter2;

import app.paging.RequestSource;

import java.util.List;

public interface FilterRepository extends RequestSource<Boolean> {
  void removeFilter(Filter filter);

  void addFilters(List<Filter> filters);
}
