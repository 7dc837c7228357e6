/*
 * Builds and combines repository Query objects for list filters from numeric ordinals sent as
 * strings or JSON keys. findEnumByOrdinal turns each ordinal into an enum constant. Sort ordinals
 * become SortField queries, date presets become a greater-than and less-than range on one field,
 * and id lists go into an IN criterion. Results pass through mergeQueries, which merges into the
 * base query and returns it when there is one.
 */
package app.filter2;

import app.repository.query.Criteria;
import app.repository.query.Query;
import app.util.DateUtils;
import app.util.StringUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DateFilterBuilder {

  /**
   * Scans the constants and returns the one whose ordinal equals the parsed number, or null when
   * none matches. For example, "2" gives the third constant, while "9" on a three-constant enum
   * gives null. A non-numeric string throws NumberFormatException.
   */
  private <E extends Enum<E>> Enum<E> findEnumByOrdinal(Class<E> tClass, String number) {
    for (Enum<E> en : tClass.getEnumConstants()) {
      if (en.ordinal() == Integer.parseInt(number)) {
        return en;
      }
    }

    return null;
  }

  /**
   * Each value is parsed into a sort ordinal, and the query of its SortField is merged in turn.
   * For example, with values "1","3" and a null start, the first query becomes the base and the
   * second is merged into it.
   */
  public <T extends SortableFilter> Query buildSortQuery(Query query, T sortBy, List<String> values) {
    for (String value : values) {
      query = this.mergeQueries(query, sortBy.getSortOrdinal(Integer.parseInt(value)).getQuery());
    }

    return query;
  }

  /**
   * With a null base, the external query is returned as is. Otherwise the base is changed in
   * place, so every holder of that object sees the merge.
   */
  public Query mergeQueries(Query queryBase, Query queryExternal) {
    if (queryBase == null) {
      return queryExternal;
    }

    queryBase.merge(queryExternal);

    return queryBase;
  }

  /**
   * JSON keys are filter ordinals. Keys with no enum constant, filters that are not static dates
   * and filters with no first field are skipped. Each constant is cast to SortableFilter, so the
   * enum must implement it.
   */
  public <E extends Enum<E>> void addStaticDateQueries(Class<E> tClass, JsonObject values, Query query) {
    for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
      Enum<E> en = this.findEnumByOrdinal(tClass, entry.getKey());

      if (en == null) {
        continue;
      }

      SortableFilter filter = (SortableFilter) en;

      if (!filter.isStaticDate()) {
        continue;
      }

      String field = filter.getQuery().firstField();

      if (field == null) {
        continue;
      }

      // Replace any existing range on the field with the selected preset
      query.removeCriteria(Criteria.Operator.GREATE_THAN, field);
      query.removeCriteria(Criteria.Operator.LESS_THAN, field);

      // Only the first item of the split value is read, as a DatePreset ordinal. Because query is
      // non-null, buildPresetQuery merges into it in place, which is why its return value is not
      // kept.
      DatePreset preset = (DatePreset) findEnumByOrdinal(DatePreset.class, (String) StringUtils.splitList(entry.getValue().getAsString()).get(0));

      this.buildPresetQuery(query, field, preset);
    }
  }

  /**
   * Maps each recognised ordinal to a new ArrayList of its split value, dropping keys with no
   * matching constant.
   */
  public <E extends Enum<E>> androidx.collection.ArrayMap<Integer, List<String>> toOrdinalMap(Class<E> tClass, JsonObject values) {
    androidx.collection.ArrayMap<Integer, List<String>> ordinalMap = new androidx.collection.ArrayMap<>();

    for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
      Enum<E> en = this.findEnumByOrdinal(tClass, entry.getKey());

      if (en == null) {
        continue;
      }

      ordinalMap.put(en.ordinal(), new ArrayList<String>(StringUtils.splitList(entry.getValue().getAsString())));
    }

    return ordinalMap;
  }

  /**
   * Past presets end at the end of today and start N days back, so LAST_WEEK covers 7 days (today
   * plus 6), LAST_MONTH 30 and LAST_YEAR 365. Future presets mirror this forward from the start of
   * today.
   */
  public Query buildPresetQuery(Query query, String field, DatePreset preset) {
    Query datesQuery;

    switch (preset) {
      case TODAY:
        datesQuery = buildDateRange(field, DateUtils.startOfToday(), DateUtils.endOfToday());
        break;

      case YESTERDAY:
        datesQuery = buildDateRange(field, DateUtils.addToDate(DateUtils.startOfToday(), Calendar.DAY_OF_MONTH, -1), DateUtils.addToDate(DateUtils.endOfToday(), Calendar.DAY_OF_MONTH, -1));
        break;

      case LAST_WEEK:
        datesQuery = buildDateRange(field, DateUtils.addToDate(DateUtils.startOfToday(), Calendar.DAY_OF_MONTH, -6), DateUtils.endOfToday());
        break;

      case LAST_MONTH:
        datesQuery = buildDateRange(field, DateUtils.addToDate(DateUtils.startOfToday(), Calendar.DAY_OF_MONTH, -29), DateUtils.endOfToday());
        break;

      case LAST_YEAR:
        datesQuery = buildDateRange(field, DateUtils.addToDate(DateUtils.startOfToday(), Calendar.DAY_OF_MONTH, -364), DateUtils.endOfToday());
        break;

      case TOMORROW:
        datesQuery = buildDateRange(field, DateUtils.addToDate(DateUtils.startOfToday(), Calendar.DAY_OF_MONTH, 1), DateUtils.addToDate(DateUtils.endOfToday(), Calendar.DAY_OF_MONTH, 1));
        break;

      case NEXT_WEEK:
        datesQuery = buildDateRange(field, DateUtils.startOfToday(), DateUtils.addToDate(DateUtils.endOfToday(), Calendar.DAY_OF_MONTH, 6));
        break;

      case NEXT_MONTH:
        datesQuery = buildDateRange(field, DateUtils.startOfToday(), DateUtils.addToDate(DateUtils.endOfToday(), Calendar.DAY_OF_MONTH, 29));
        break;


      case NEXT_YEAR:
        datesQuery = buildDateRange(field, DateUtils.startOfToday(), DateUtils.addToDate(DateUtils.endOfToday(), Calendar.DAY_OF_MONTH, 364));
        break;

      // Any other preset returns null and leaves the query untouched.
      default:
        return null;
    }

    return mergeQueries(query, datesQuery);
  }

  // Uses the last preset ordinal after sorting
  public Query buildPresetQueryFromList(Query oldQuery, String field, List<String> values) {
    // Sorts the caller's list in place, as strings. For example, "2","10" sorts to "10","2" and
    // picks preset 2. An empty list throws IndexOutOfBoundsException.
    Collections.sort(values);
    int preset = Integer.parseInt(values.get(values.size() - 1));

    return this.buildPresetQuery(oldQuery, field, DatePreset.values()[preset]);
  }

  /**
   * Each id is parsed with Long.valueOf, so a non-numeric id throws, and the parsed list is then
   * handed to newQuery's last IN criterion.
   */
  public Query buildInQuery(Query oldQuery, Query newQuery, List<String> inArraySent) {
    List<Long> inArray = new ArrayList<>();

    for (String id : inArraySent) {
      inArray.add(Long.valueOf(id));
    }

    newQuery.replaceLast(Criteria.Operator.IN, inArray);
    return this.mergeQueries(oldQuery, newQuery);
  }

  private static Query buildDateRange(String dateField, Date startDate, Date endDate) {
    Query query = new Query();
    query.whereGreaterThan(dateField, startDate);
    query.whereLessThan(dateField, endDate);
    return query;
  }
}
