/*
 * Builds the option labels and query fragments for the article list filter, which has only the
 * FAMILY sort type. For FAMILY, createLabels reads a name-to-id map from the ArticleCountMap
 * repository and keeps both the map and a sorted list of its names. When the user's choices arrive
 * later as list positions, addQueryParams turns them back into family ids through these two
 * fields. This means createLabels(FAMILY) must run before addQueryParams for FAMILY.
 */
package net.taldatix.core.view.module.article.list.sort;

import app.resources2.TextResolver;
import app.article.ArticleCountMap;
import domain.base.NameEntity;
import app.filter2.DateFilterBuilder;
import app.repository.query.Query;
import app.filters.edit.SortableFilterViewModel;
import app.util.ListUtils;
import app.util.StringUtils;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ArticleSortManager extends SortableFilterViewModel<ArticleSortType> {
    private ArticleCountMap repository;
    private Map<String, Long> familyIds;
    /**
     * Sorted family names whose positions are the selection indexes that addQueryParams receives.
     */
    private List<String> familyNames;

    public ArticleSortManager() {

    }

    public ArticleSortManager(
            DateFilterBuilder dateFilterBuilder,
            TextResolver textResolver,
            ArticleCountMap repository) {
        super(dateFilterBuilder, textResolver, ArticleSortType.values());
        this.repository = repository;
    }

    @Override
    protected void notifyFilterChanged(ArrayMap<Integer, List<String>> data) {

    }

    @Override
    protected boolean shouldRemove(ArticleSortType articleSortType, String s) {
        return false;
    }

    @Override
    protected String[] getTitles() {
        return StringUtils.toStrings(ArticleSortType.getValues());
    }

    @Override
    protected List<String> createLabels(ArticleSortType articleSortType) {
        switch (articleSortType) {
            case FAMILY:
                // The repository value is used as a map from family name to family id, and it is
                // kept so that the ids can be looked up after the user chooses.
                familyIds = (Map) repository.getValue();
                familyNames = new ArrayList<>(familyIds.keySet());
                // Sorting makes each name's position stable, for example with {"Tools"=7,
                // "Bolts"=3} the list becomes ["Bolts","Tools"], so the labels and the lookups in
                // addQueryParams agree.
                Collections.sort(familyNames);
                return familyNames;
            default:
                return new ArrayList<>();
        }
    }

    @Override
    protected void addQueryParams(ArticleSortType currentType,
                                  Map.Entry<Integer,
                                          List<String>> entry,
                                  Query newQuery) {
        if (currentType == ArticleSortType.FAMILY) {
            // Selected values are indexes into the sorted family names.
            List<Long> parents = new ArrayList<>();
            for (String value : entry.getValue()) {
                // Each selected value must parse as an int and fall inside familyNames. For
                // example, "1" with ["Bolts","Tools"] gives "Tools" and then id 7.
                int id = Integer.parseInt(value);
                String family = familyNames.get(id);
                parents.add(familyIds.get(family));
            }
            // All chosen ids go into a single whereIn clause, so selecting several families
            // matches articles from any of them.
            queryMapper.mergeQueries(newQuery, currentType.getQueryFamily(parents));
        }
        // The base handling runs for every type, including FAMILY after its merged family clause.
        super.addQueryParams(currentType, entry, newQuery);
    }

    @Override
    protected List<NameEntity> getOptions(ArticleSortType articleSortType) {
        return new ArrayList<>();
    }

    @Override
    public String getFilterKey() {
        return "ArticleRM";
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Empties the cached family map and names and then disposes the repository once the
        // manager is no longer needed.
        ListUtils.clearMap(familyIds);
        ListUtils.clearList(familyNames);
        repository.dispose();
    }

    @Override
    public Class getFilterClass() {
        return ArticleSortType.class;
    }
}
