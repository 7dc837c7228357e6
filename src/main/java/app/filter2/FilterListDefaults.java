/*
 * Helper that wraps one filter in a single-element list and passes it to addFilters.
 */
package app.filter2;

import java.util.Arrays;

public abstract class FilterListDefaults {
  public static void addFilter(FilterRepository defaultProvider, Filter filter) {
    defaultProvider.addFilters(Arrays.asList(filter));
  }
}
