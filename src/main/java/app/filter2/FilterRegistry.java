/*
 * Filter request source that also lets callers register an enum class under an entity name.
 */
package app.filter2;

import app.paging.RequestSource;

public interface FilterRegistry extends RequestSource<Filter> {
  void registerEnum(String entity, Class dateType);
}
