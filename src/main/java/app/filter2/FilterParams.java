/*
 * Carries a query, a description and a JSON map that Filter.loadFrom copies into a filter.
 */
package app.filter2;

import app.repository.query.Query;
import com.google.gson.JsonObject;

import java.util.List;

public final class FilterParams {
  /**
   * No setters exist, so these values are fixed once the constructor has run.
   */
  private Query query;
  private String description;
  private JsonObject map;

  // The ordinal map is accepted but not kept
  public FilterParams(Query query, androidx.collection.ArrayMap<Integer, List<String>> ordinals, String description, JsonObject map) {
    this.query = query;
    this.description = description;
    this.map = map;
  }

  public String getDescription() {
    return description;
  }

  public JsonObject getMap() {
    return map;
  }

  public Query getQuery() {
    return query;
  }
}
