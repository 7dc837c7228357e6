/*
 * Contract for a sortable field exposing its query, value, ordinal, field name and a mutable
 * reverse flag.
 */
package app.filter2;

import app.repository.query.Query;

public interface SortField {
  Query getQuery();

  int getValue();

  int ordinal();

  String getField();

  boolean isReverse();

  void setReverse(boolean reverse);
}
