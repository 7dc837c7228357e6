/*
 * Static defaults that SortableFilter implementations can delegate to. getDefaultQuery returns the
 * filter's own query and ignores the ordinals. The sort lookups and the reset throw
 * UnsupportedOperationException, so an implementation must supply its own. The three flag checks
 * answer false.
 */
package app.filter2;

import app.repository.query.Query;

import java.util.List;

public abstract class SortSupport {
  public static Query getDefaultQuery(SortableFilter filter, List ordinals) {
    Query query = filter.getQuery();

    return query;
  }

  public static SortField defaultSortValue(SortableFilter filter, int sortValue) {
    throw new UnsupportedOperationException("Debes sobreescribbir el método para devolver la implementación de sort");
  }

  public static SortField defaultSortOrdinal(SortableFilter filter, int sortOrdinal) {
    throw new UnsupportedOperationException("Debes sobreescribbir el método para devolver la implementación de sort");
  }

  public static void defaultResetSort(SortableFilter filter) {
    throw new UnsupportedOperationException("Debes sobreescribbir el método para reinicar el valor del sort");
  }

  /**
   * These defaults return false whatever filter is passed.
   */
  public static boolean defaultIsOrder(SortableFilter filter) {
    return false;
  }

  public static boolean defaultIsMultiSelect(SortableFilter filter) {
    return false;
  }

  public static boolean defaultHasId(SortableFilter filter) {
    return false;
  }
}
