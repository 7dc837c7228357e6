/*
 * Defines the two sort fields, date and destination name, each with a field name, a label and a
 * reverse flag. The reverse flag lives on the enum constant, so setting it through get or
 * setReverse changes it for every user of that option.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list.filter;

import app.filter2.SortField;
import app.filter2.SortHelper;
import app.repository.query.Query;
import app.ui.helpers.StringResolver;
import app.ui.helpers.ResourceProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import net.taldatix.gotelgestalmacen.R;

enum SortOption implements ResourceProvider, SortField {
    DATE, DESTINATION;

    private boolean reverse;


    /**
     * Reads a signed, 1-based ordinal: the absolute value minus one is the index, and a negative
     * sign means reverse. For example, 1 gives DATE ascending, -2 gives DESTINATION reversed, 0 is
     * clamped to DATE ascending, and 3 throws. It changes the shared constant's flag.
     */
    public static SortOption get(SortOption[] values, int ordinal) {
        int index = Math.abs(ordinal) - 1;
        if (index < 0) {
            index = 0;
        }
        if (index < values.length) {
            SortOption option = values[index];
            option.reverse = ordinal < 0;
            return option;
        }
        throw new UnsupportedOperationException("No se ha definido el valor");
    }

    /**
     * Maps each label to its ordinal in enum order through a LinkedHashMap; two equal labels would
     * keep only the later entry.
     */
    public static Map<String, Integer> getMap() {
        SortOption[] values = values();
        Map<String, Integer> map = new LinkedHashMap<>();
        for (SortOption option : values) {
            map.put(option.getString(), option.ordinal());
        }
        return map;
    }

    @Override
    public int getResource() {
        switch (this) {
            case DATE:
                return R.string.text_date;
            case DESTINATION:
                return R.string.text_destination;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getField() {
        // Returns the same column names the list view model filters and orders on, "date" and
        // "destinationName".
        switch (this) {
            case DATE:
                return "date";
            case DESTINATION:
                return "destinationName";
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getString() {
        return StringResolver.resolveString(this);
    }


    @Override
    public int getValue() {
        return SortHelper.getSignedOrdinal(this);
    }

    @Override
    public boolean isReverse() {
        return reverse;
    }

    @Override
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    /**
     * Toggles the sort through SortHelper and returns the value it was given, not this option.
     */
    public SortField update(SortField value) {
        SortHelper.toggleSort(this, value);
        return value;
    }

    @Override
    public Query getQuery() {
        return SortHelper.toSortQuery(this);
    }
}
