/*
 * Holds the filter definitions for the filter dialog, one per page index, and turns a selection
 * map (page index to selected keys) into FilterParams with a query, a readable summary and a JSON
 * object. It caches page labels and keeps reversedIndices, the chosen sort values in order, whose
 * positions number the ordered labels. It also keeps lastApplied, so updateFilters can tell
 * whether a selection changed. Subclasses supply options, labels, titles, the rule for dropping
 * values and the change notification. Several methods edit the caller's selection lists in place.
 */
package app.filters.edit;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.base.StringIds;
import app.filter2.DateFilterBuilder;
import app.filter2.FilterParams;
import app.filter2.SortField;
import app.filter2.SortableFilter;
import app.repository.query.Query;
import app.resources2.TextResolver;
import domain.base.NameEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static java.lang.Integer.parseInt;

public abstract class SortableFilterViewModel<T extends SortableFilter> extends ViewModel {

  /**
   * Page index to that page's labels, filled lazily by getLabels.
   */
  protected final ArrayMap<Integer, List<String>> labels;
  protected final DateFilterBuilder queryMapper;
  /**
   * Deep copy of the last selection passed to updateFilters.
   */
  private final ArrayMap<Integer, List<String>> lastApplied;
  /**
   * Sort values in the order they were chosen; a value's position plus one is the number shown in
   * its label. Entries carry no page index.
   */
  private final List<Integer> reversedIndices;
  /**
   * Indexed by page position; getFilter reads it directly.
   */
  private final T[] filters;
  private final TextResolver resources;

  /**
   * Leaves filters, resources and queryMapper null.
   */
  public SortableFilterViewModel() {
    queryMapper = null;
    resources = null;
    labels = new ArrayMap<>();
    lastApplied = new ArrayMap<>();
    reversedIndices = new ArrayList<>();
    filters = null;
  }

  public SortableFilterViewModel(DateFilterBuilder queryMapper,
      TextResolver resources, T[] filter) {
    this.queryMapper = queryMapper;
    this.resources = resources;

    labels = new ArrayMap<>();
    lastApplied = new ArrayMap<>();

    reversedIndices = new ArrayList<>();
    filters = filter;
  }

  /**
   * Copies each list so later in-place edits of the selection do not change the snapshot;
   * otherwise the equality check in updateFilters would compare the lists with themselves.
   */
  private void saveLastApplied(ArrayMap<Integer, List<String>> selectedFilters) {
    lastApplied.clear();
    for (Map.Entry<Integer, List<String>> entry : selectedFilters.entrySet()) {
      lastApplied.put(entry.getKey(), new ArrayList<>(entry.getValue()));
    }
  }

  /**
   * Drops every value that shouldRemove flags, then any page left empty, and reports whether
   * anything was removed.
   */
  private boolean removeMatching(ArrayMap<Integer, List<String>> selectedFilters) {
    Iterator<Map.Entry<Integer, List<String>>> iterator = selectedFilters.entrySet().iterator();
    boolean edited = false;
    while (iterator.hasNext()) {
      Map.Entry<Integer, List<String>> entry = iterator.next();
      T filter = getFilter(entry.getKey());
      Iterator<String> valueIterator = entry.getValue().iterator();
      while (valueIterator.hasNext()) {
        String value = valueIterator.next();
        if (shouldRemove(filter, value)) {
          edited = true; // if we removed an item, we need to call notifyFilterChanged
          valueIterator.remove();
        }
      }
      if (entry.getValue().isEmpty()) {
        iterator.remove();
      }
    }
    return edited;
  }

  /**
   * Maps each stored index to its sort field's value and returns the list in List.toString form,
   * e.g. two values print as "[x, y]".
   */
  private String formatSortOrdinals(T filter, Map.Entry<Integer, List<String>> entry) {
    List<Integer> ordinals = new ArrayList<>();
    for (String ordinal : entry.getValue()) {
      ordinals.add(filter.getSortOrdinal(parseInt(ordinal)).getValue());
    }
    return ordinals.toString();
  }

  /**
   * Resets the sort state of every ordered filter, and returns early when filters is null or no
   * ordered filter exists.
   */
  private void rebuildSortValues(ArrayMap<Integer, List<String>> selectedFilters) {
    if (filters == null) return;
    boolean hasOrder = false;
    for (SortableFilter filter : filters) {
      if (!filter.isOrder()) continue;
      filter.resetSort();
      hasOrder = true;
    }
    if (!hasOrder) return;

    // Replace each selected index with the ordinal of its sort value, keeping the selection order.
    for (Map.Entry<Integer, List<String>> entry : selectedFilters.entrySet()) {
      T filter = getFilter(entry.getKey());
      if (!filter.isOrder()) continue;
      filter.resetSort();
      List<String> newOrder = new ArrayList<>();

      for (String index : entry.getValue()) {
        SortField sort = getFilter(entry.getKey()).getSortValue(parseInt(index));
        // Each rebuilt value is appended to reversedIndices in selection order.
        reversedIndices.add(sort.ordinal());
        newOrder.add(String.valueOf(sort.ordinal()));
      }
      // The list is rewritten in place, so the caller's map, being the same object, sees the
      // ordinals.
      selectedFilters.get(entry.getKey()).clear();
      selectedFilters.get(entry.getKey()).addAll(newOrder);
    }
  }

  protected SortField getSortValue2(int parent, int value) {
    return getFilter(parent).getSortOrdinal(value);
  }

  protected boolean isMultiSelect2(int parent) {
    return getFilter(parent).isMultiSelect();
  }

  protected boolean isOrderable(int parent) {
    return getFilter(parent).isOrder();
  }

  protected boolean isReversedIndex(int value) {
    return reversedIndices.contains(value);
  }

  /**
   * True when a value is listed but its sort field is not reversed, that is, selected ascending.
   */
  protected boolean isDirectionFlipped(int parent, int value) {
    return isReversedIndex(value) && !getSortValue2(parent, value).isReverse();
  }

  /**
   * Called from initViewModel to publish a restored selection.
   */
  public void applyFilters(ArrayMap<Integer, List<String>> selectedFilters) {
    rebuildSortValues(selectedFilters);
    notifyFilterChanged(selectedFilters);
  }

  /**
   * @return whether the selection differs from the last applied one.
   */
  public boolean updateFilters(ArrayMap<Integer, List<String>> selectedFilters) {
    // ArrayMap equality compares keys and list contents.
    if (Objects.equals(lastApplied, selectedFilters)) return false;
    notifyFilterChanged(selectedFilters);
    // notifyFilterChanged runs before pruning, so subclasses see the full selection first.
    boolean edited = removeMatching(selectedFilters);
    // Notify again if any selected value was removed.
    if (edited) notifyFilterChanged(selectedFilters);
    // Saved after pruning, so the next call compares against what remains.
    saveLastApplied(selectedFilters);
    return true;
  }

  /**
   * With ascending true, the value is registered unless it is already listed as ascending; the
   * sort field ends up reversed exactly when ascending is false.
   */
  protected void setReversed(int parent, int value, boolean ascending) {
    SortField sort = getSortValue2(parent, value);
    if (ascending && !isDirectionFlipped(parent, value)) {
      reversedIndices.add(value);
    }
    sort.setReverse(!ascending);
  }

  protected abstract List<NameEntity> getOptions(T filter);

  protected abstract boolean shouldRemove(T filter, String value);

  protected abstract List<String> createLabels(T filter);

  protected abstract void notifyFilterChanged(ArrayMap<Integer, List<String>> selectedFilters);

  protected abstract String[] getTitles();

  public abstract String getFilterKey();

  public abstract Class getFilterClass();

  /**
   * Drops cached labels and the sort order when the view model is discarded.
   */
  @Override public void onCleared() {
    labels.clear();
    reversedIndices.clear();
  }

  protected void clearReversedIndices() {
    reversedIndices.clear();
  }

  protected void clearReverse(int parent, int value) {
    getSortValue2(parent, value).setReverse(false);
    if (reversedIndices.isEmpty()) return;

    // The position is looked up first because remove with an int argument removes by position, not
    // by value.
    int index = reversedIndices.indexOf(value);
    if (index == -1) return;
    reversedIndices.remove(index);
  }

  /**
   * JSON keys are filter ordinals. The summary joins each filter's text with ", " and trims the
   * last separator: "A, " plus "B, C, " becomes "A, B, C". An empty selection gives "".
   */
  public FilterParams buildFilterResult(ArrayMap<Integer, List<String>> selectedFilters) {
    Query query = new Query();
    StringBuilder resultBuilder = new StringBuilder();
    JsonObject jsonObject = new JsonObject();
    String result;

    if (selectedFilters.size() != 0) {
      for (Map.Entry<Integer, List<String>> entry : selectedFilters.entrySet()) {
        T filter = getFilter(entry.getKey());

        if (filter.isOrder()) {
          jsonObject.addProperty(String.valueOf(filter.ordinal()),
              formatSortOrdinals(filter, entry));
        } else {
          jsonObject.addProperty(String.valueOf(filter.ordinal()), entry.getValue().toString());
        }

        appendSelectedText(filter, entry, resultBuilder);
        addQueryParams(filter, entry, query);
      }

      result = resultBuilder.substring(0, resultBuilder.lastIndexOf(", "));
    } else {
      result = "";
    }
    return new FilterParams(query, selectedFilters, result, jsonObject);
  }

  protected void appendSelectedText(T filter, Map.Entry<Integer, List<String>> entry,
      StringBuilder resultBuilder) {
    if (filter.hasId()) {
      resultBuilder.append(describeById(getOptions(filter), entry.getValue()));
      resultBuilder.append(", ");
    } else {
      resultBuilder.append(describeByIndex(filter, entry.getValue()));
      resultBuilder.append(", ");
    }
  }

  protected void addQueryParams(T filter, Map.Entry<Integer, List<String>> entry,
      Query query) {
    if (filter.hasId()) {
      // Branches are checked in order, so an id-based filter never reaches the date or sort
      // branches.
      queryMapper.buildInQuery(query, filter.getQuery(), entry.getValue());
    } else if (filter.isStaticDate()) {
      queryMapper.buildPresetQueryFromList(query, filter.getQuery().firstField(), entry.getValue());
    } else if (filter.isOrder()) {
      queryMapper.buildSortQuery(query, filter, entry.getValue());
    } else {
      queryMapper.mergeQueries(query, filter.getQuery(entry.getValue()));
    }
  }

  /**
   * For id-based filters, the option index is turned into that option's id; otherwise the index
   * itself is the key.
   */
  public String getSelectedValue(int parent, int value) {
    T filter = getFilter(parent);
    if (filter.hasId()) {
      return String.valueOf(getOptions(filter).get(value).getValue2());
    } else {
      return String.valueOf(value);
    }
  }

  protected String describeById(List<NameEntity> options, List<String> selectedIds) {
    StringBuilder resultBuilder = new StringBuilder();
    for (String id : selectedIds) {
      // Each option is found through indexOf with a probe entity built from the id, so the match
      // rests on NameEntity equality.
      resultBuilder.append(options.get(options.indexOf(new NameEntity(Long.parseLong(id),
          "temp"))).getName());
      resultBuilder.append(", ");
    }
    return resultBuilder.substring(0, resultBuilder.lastIndexOf(", "));
  }

  protected String describeByIndex(T filter, List<String> selectedIds) {
    StringBuilder builder = new StringBuilder();
    // Ordered filters prefix each label with "↑" when its sort field is reversed and "↓"
    // otherwise, and the joined list is put into the text_order_values string.
    if (filter.isOrder()) {
      for (String id : selectedIds) {
        int value = parseInt(id);
        if (filter.getSortOrdinal(value).isReverse()) {
          builder.append("↑");
        } else {
          builder.append("↓");
        }
        builder.append(labels.get(filter.ordinal()).get(value));
        builder.append(", ");
      }
      String items = builder.substring(0, builder.lastIndexOf(", "));
      return resources.format(StringIds.text_order_values, items);
    }

    for (String id : selectedIds) {
      int value = parseInt(id);
      builder.append(labels.get(filter.ordinal()).get(value));
      builder.append(", ");
    }
    return builder.substring(0, builder.lastIndexOf(", "));
  }

  protected T getFilter(int parent) {
    return filters[parent];
  }

  /**
   * Numbers a listed value by its position in reversedIndices: with [3,1], value 1 reads "2 |
   * label". The page's labels must already be loaded by getLabels.
   */
  protected String getLabelWithOrder(int parent, int value) {
    String label = labels.get(parent).get(value);

    if (isReversedIndex(value)) {
      int position = reversedIndices.indexOf(value) + 1;
      return String.format("%d | %s", position, label);
    } else {
      return label;
    }
  }

  public List<String> getLabels(int parent) {
    // Creates a page's labels once and serves the cached list afterwards.
    if (labels.get(parent) == null) {
      labels.put(parent, createLabels(getFilter(parent)));
    }
    return labels.get(parent);
  }
}
