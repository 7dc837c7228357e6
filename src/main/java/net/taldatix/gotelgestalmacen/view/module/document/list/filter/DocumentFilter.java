/*
 * Model for the document filter screen, with three sections: type, date and sort. createLabels
 * builds each section's labels and keeps a map from label to query value; the type labels come
 * from DocumentCounts, the date labels from DatePreset and the sort labels from SortOption.
 * addQueryParams turns the user's selection back into query conditions, handling TYPE here and
 * passing the rest to the base class.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list.filter;

import domain.base.NameEntity;
import app.filter2.DateFilterBuilder;
import app.filter2.DatePreset;
import app.repository.query.Query;
import app.resources2.TextResolver;
import app.util.ListUtils;
import app.util.StringUtils;
import app.filters.edit.SortableFilterViewModel;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCounts;

public class DocumentFilter extends SortableFilterViewModel<FilterType> {

    private DocumentCounts documentUseCase;
    /**
     * Each map is paired with a name list, and the user's selection is a set of indices into that
     * list.
     */
    private Map<String, Integer> typeMap;
    private List<String> typeNames;
    private Map<String, Integer> dateMap;
    private List<String> dateNames;
    private Map<String, Integer> sortMap;
    private List<String> sortNames;

    public DocumentFilter() {
    }

    public DocumentFilter(DateFilterBuilder dateFilterBuilder, TextResolver textResolver, DocumentCounts documentCounts) {
        super(dateFilterBuilder, textResolver, FilterType.values());
        this.documentUseCase = documentCounts;
    }

    @Override
    public Class getFilterClass() {
        return FilterType.class;
    }

    @Override
    protected String[] getTitles() {
        return StringUtils.toStrings(FilterType.values());
    }

    @Override
    protected void addQueryParams(FilterType type, Map.Entry<Integer, List<String>> entry, Query query) {
        if (type == FilterType.TYPE) {
            List<Integer> queryType = new ArrayList<>();
            List<String> queryNames = new ArrayList<>();
            for (String value : entry.getValue()) {
                String name = typeNames.get(Integer.parseInt(value));
                queryNames.add(name);
                queryType.add(typeMap.get(name));
            }
            queryMapper.mergeQueries(query, type.getQueryType(queryType, queryNames));
        } else {
            super.addQueryParams(type, entry, query);
        }
    }

    @Override
    protected List<NameEntity> getOptions(FilterType type) {
        // Returns no entity options, because every section's labels come from createLabels.
        return new ArrayList<>();
    }

    @Override
    protected List<String> createLabels(FilterType type) {
        List<String> names;
        switch (type) {
            case TYPE:
                typeMap = documentUseCase.getValue();
                names = new ArrayList<>(typeMap.keySet());
                // Sorting fixes the index of each type name, so indices chosen in the UI map back
                // to the same names in addQueryParams.
                Collections.sort(names);
                typeNames = names;
                return typeNames;
            case DATE:
                dateMap = DatePreset.getPastMap();
                names = new ArrayList<>(dateMap.keySet());
                dateNames = names;
                return dateNames;
            case SORT:
                // SortOption.getMap keeps enum order, so DATE comes first and then DESTINATION.
                sortMap = SortOption.getMap();
                names = new ArrayList<>(sortMap.keySet());
                sortNames = names;
                return sortNames;
            default:
                return new ArrayList<>();
        }
    }

    @Override
    public String getFilterKey() {
        // Constant key this filter reports to the base class.
        return "DocumentRM";
    }


    @Override
    public void onCleared() {
        super.onCleared();
        ListUtils.clearMap(typeMap);
        ListUtils.clearList(typeNames);
        // Releases the counts use case, which supplied typeMap.
        documentUseCase.dispose(); //liberamos el caso de uso
        ListUtils.clearMap(dateMap);
        ListUtils.clearList(dateNames);
    }

    @Override
    protected boolean shouldRemove(FilterType type, String value) {
        // Never asks for a selected value to be removed.
        return false;
    }

    @Override
    protected void notifyFilterChanged(ArrayMap<Integer, List<String>> selected) {
    }
}
