/*
 * Static helpers that turn a SortField into an ordering query, a signed ordinal or a toggled
 * selection.
 */
package app.filter2;

import app.repository.query.Query;

public abstract class SortHelper {
  public static Query toSortQuery(SortField field) {
    if (field.isReverse()) {
      Query query = new Query();
      query.orderByDescending(field.getField());
      return query;
    }

    Query query = new Query();
    query.orderByAscending(field.getField());
    return query;
  }

  // One-based ordinal, negative when the order is reversed
  public static int getSignedOrdinal(SortField field) {
    // For example, ordinal 2 reversed gives -3. The +1 keeps ordinal 0 from becoming 0, so its
    // sign survives.
    int ordinal = field.ordinal() + 1;
    return field.isReverse() ? ordinal * -1 : ordinal;
  }

  // Selecting the same field again flips its direction
  public static SortField toggleSort(SortField sortField, SortField sortItem) {
    // The comparison is by identity. On a different item, the old field is reset to ascending and
    // the new item keeps its own flag.
    if (sortField == sortItem) {
      sortItem.setReverse(!sortField.isReverse());
    } else {
      sortField.setReverse(false);
    }

    return sortItem;
  }
}
