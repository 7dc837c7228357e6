/*
 * Defines the article list filter types. There is only one, FAMILY, which maps to a label string
 * and delegates most of the SortableFilter behaviour to the default helpers in SortSupport. Its
 * own family query, a whereIn over "family.id", is built by getQueryFamily and is merged in by
 * ArticleSortManager.
 */
package net.taldatix.core.view.module.article.list.sort;

import app.base.StringIds;
import app.filter2.SortField;
import app.filter2.SortSupport;
import app.filter2.SortableFilter;
import app.repository.query.Query;
import app.ui.helpers.ResourceProvider;
import app.ui.helpers.StringResolver;

import java.util.ArrayList;
import java.util.List;

enum ArticleSortType implements ResourceProvider, SortableFilter {
    FAMILY;

    /**
     * Indexes the array from getValues(), so only 0 is a valid index while FAMILY is the only
     * constant.
     */
    public static ArticleSortType getValue(int index) {
        return getValues()[index];
    }


    /**
     * Copies values() through a list into a new array that keeps the declaration order.
     * ArticleSortManager uses it to build the titles.
     */
    public static ArticleSortType[] getValues() {
        List<ArticleSortType> list = new ArrayList<>();
        for (ArticleSortType type : values()) {
            list.add(type);
        }
        return list.toArray(new ArticleSortType[list.size()]);
    }

    @Override
    public int getResource() {
        switch (this) {

            case FAMILY:
                return StringIds.text_family;
            default:
                return StringIds.text_date;
        }
    }

    @Override
    public String getString() {
        return StringResolver.resolveString(this);
    }


    /**
     * Every constant returns null here. The family filter instead comes from getQueryFamily with
     * the selected ids.
     */
    @Override
    public Query getQuery() {
        switch (this) {

            default:
                return null;
        }
    }

    @Override
    public Query getQuery(List<String> options) {
        return SortSupport.getDefaultQuery(this, options);
    }

    /**
     * Builds a query that matches articles whose family id is in idList. ArticleSortManager merges
     * it into the query being built.
     */
    Query getQueryFamily(List<Long> idList) {
        Query query = new Query();
        query.whereIn("family.id", idList);
        return query;
    }

    @Override
    public boolean isOrder() {
        return SortSupport.defaultIsOrder(this);
    }

    @Override
    public boolean isMultiSelect() {
        // Lets several families be chosen together, and addQueryParams expects this because it
        // loops over every selected value.
        return true;
    }

    @Override
    public SortField getSortValue(int index) {
        return SortSupport.defaultSortValue(this, index);
    }

    @Override
    public SortField getSortOrdinal(int value) {
        return SortSupport.defaultSortOrdinal(this, value);
    }

    @Override
    public boolean isStaticDate() {
        return false;
    }

    @Override
    public boolean hasId() {
        return SortSupport.defaultHasId(this);
    }

    @Override
    public void resetSort() {
        SortSupport.defaultResetSort(this);
    }
}
