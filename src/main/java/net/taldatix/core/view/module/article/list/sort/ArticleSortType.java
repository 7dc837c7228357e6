package net.taldatix.core.view.module.article.list.sort;

import app.base.StringIds;
import shared.mobile.core.data.model.sort.SortOption;
import shared.mobile.core.data.model.sort.SortOptions;
import shared.mobile.core.data.model.sort.SortValue;
import app.repository.query.Query;
import shared.mobile.core.ui.util.ResourceEnum;
import shared.mobile.core.ui.util.StringResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort options for the article list. FAMILY is the only constant, so every switch here has just
 * that case besides default.
 */
enum ArticleSortType implements ResourceEnum, SortOption {
    FAMILY;

    public static ArticleSortType getValue(int index) {
        // The index must be in 0..values().length-1, otherwise ArrayIndexOutOfBoundsException is
        // thrown.
        return getValues()[index];
    }


    public static ArticleSortType[] getValues() {
        // Returns a new array of all constants in declaration order on every call, so callers may
        // modify it.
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
                // Not reached today. A constant added without its own case shows the date text.
                return StringIds.text_date;
        }
    }

    @Override
    public String getString() {
        return StringResolver.resolve(this);
    }


    @Override
    public Query getQuery() {
        switch (this) {

            default:
                // Always null. Family filtering goes through getQueryFamily instead.
                return null;
        }
    }

    @Override
    public Query getQuery(List<String> options) {
        return SortOptions.getQuery(this, options);
    }

    Query getQueryFamily(List<Long> idList) {
        Query query = new Query();
        // Keeps only rows whose family id appears in the given list.
        query.whereIn("family.id", idList);
        return query;
    }

    @Override
    public boolean isOrder() {
        return SortOptions.isOrder(this);
    }

    @Override
    public boolean isMultiSelect() {
        // Several families can be selected, which is why addQueryParams collects a list of ids.
        return true;
    }

    @Override
    public SortValue getSortValue(int index) {
        return SortOptions.getSortValue(this, index);
    }

    @Override
    public SortValue getSortOrdinal(int value) {
        return SortOptions.getSortOrdinal(this, value);
    }

    @Override
    public boolean isStaticDate() {
        return SortOptions.isStaticDate(this);
    }

    @Override
    public boolean hasId() {
        return SortOptions.hasId(this);
    }

    @Override
    public void resetSort() {
        SortOptions.resetSort(this);
    }
}
