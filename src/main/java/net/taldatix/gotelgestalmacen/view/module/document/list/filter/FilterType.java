/*
 * Defines the three filter sections: TYPE, DATE and SORT. Each gets a label resource. DATE is the
 * single-select, static-date section with a not-null date query, and SORT is the ordering section.
 * The sorts array is filled lazily with SortOption values. Because enum constants exist once, that
 * array and its state are shared by every user of a section.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list.filter;

import app.filter2.SortField;
import app.filter2.SortSupport;
import app.filter2.SortableFilter;
import app.repository.query.Query;
import app.ui.helpers.StringResolver;
import app.ui.helpers.ResourceProvider;

import java.util.List;

import net.taldatix.gotelgestalmacen.R;

enum FilterType implements ResourceProvider, SortableFilter {
    TYPE, DATE, SORT;

    private SortOption[] sorts;

    @Override
    public int getResource() {
        switch (this) {
            case DATE:
                return R.string.text_date;
            case TYPE:
                return R.string.text_type;
            case SORT:
                return R.string.text_sort;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public SortField getSortOrdinal(int valor) {
        // The array is filled lazily on first use and then read directly by index. A value outside
        // 0 to 1 throws ArrayIndexOutOfBoundsException.
        if (sorts == null) {
            resetSort();
        }
        return sorts[valor];
    }

    @Override
    public SortField getSortValue(int ordinal) {
        if (sorts == null) {
            resetSort();
        }
        // Takes a signed, 1-based ordinal; SortOption.get turns it into an option and a direction.
        return SortOption.get(sorts, ordinal);
    }

    @Override
    public Query getQuery(List<String> names) {
        return SortSupport.getDefaultQuery(this, names);
    }

    /*
     *  Generamos la query que permite filtrar por tipo de documento
     */
    Query getQueryType(List<Integer> values, List<String> names) {
        // Matches rows whose typeTitle is one of the chosen names or, after or(), whose type id is
        // chosen and whose typeTitle is null. The group keeps this OR apart from other conditions.
        Query query = new Query();
        query.beginGroup();
        query.whereIn("typeTitle", names);
        query.or();
        query.whereIn("type", values);
        query.whereIsNull("typeTitle");
        query.endGroup();
        return query;
    }

    @Override
    public String getString() {
        return StringResolver.resolveString(this);
    }

    @Override
    public Query getQuery() {
        // Only DATE has a base query, which requires a non-null date; TYPE and SORT return null.
        switch (this) {
            case DATE:
                Query query = new Query();
                query.whereIsNotNull("date");
                return query;
        }
        return null;
    }

    @Override
    public boolean isStaticDate() {
        return this == FilterType.DATE;
    }

    @Override
    public boolean isOrder() {
        return this == FilterType.SORT;
    }

    @Override
    public boolean hasId() {
        return SortSupport.defaultHasId(this);
    }

    @Override
    public boolean isMultiSelect() {
        // DATE allows one choice only, while TYPE and SORT allow several.
        return this != FilterType.DATE;
    }

    @Override
    public void resetSort() {
        sorts = SortOption.values();
    }
}
