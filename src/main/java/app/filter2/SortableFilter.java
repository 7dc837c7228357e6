/*
 * Contract for filter options giving their ordinal, sort fields, behaviour flags and a query with
 * or without selected ordinals.
 */
package app.filter2;

import app.repository.query.Query;

import java.util.List;

public interface SortableFilter {
  boolean isStaticDate();

  SortField getSortValue(int value);

  SortField getSortOrdinal(int ordinal);

  void resetSort();

  boolean isMultiSelect();

  int ordinal();

  boolean isOrder();

  boolean hasId();

  Query getQuery();

  Query getQuery(List<String> ordinals);
}
