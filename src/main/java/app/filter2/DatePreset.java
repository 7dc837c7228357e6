/*
 * Lists relative date choices, five past ones from TODAY to LAST_YEAR followed by four future
 * ones, and maps each to a string resource id. getPast slices the past group by ordinal, and
 * getMap turns an array of presets into an ordered map from label to ordinal.
 */
package app.filter2;

import app.base.R;
import app.ui.helpers.ResourceProvider;
import app.ui.helpers.StringResolver;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public enum DatePreset implements ResourceProvider {
    TODAY, YESTERDAY, LAST_WEEK, LAST_MONTH, LAST_YEAR, TOMORROW, NEXT_WEEK, NEXT_MONTH, NEXT_YEAR;

    public static DatePreset[] getPast() {
        // This relies on declaration order: the past presets take ordinals 0 to 4, so the range
        // ends at LAST_YEAR.ordinal() + 1.
        return Arrays.copyOfRange(DatePreset.values(), 0, LAST_YEAR.ordinal() + 1);
    }

    public static Map<String, Integer> getPastMap() {
        return getMap(getPast());
    }

    public static Map<String, Integer> getMap(DatePreset[] values) {
        // LinkedHashMap keeps the array order; if two presets resolved to the same label, the
        // later ordinal would replace the earlier one.
        Map<String, Integer> menuItems = new LinkedHashMap<>();
        for (DatePreset value : values) {
            menuItems.put(value.getString(), value.ordinal());
        }
        return menuItems;
    }

    @Override
    public int getResource() {
        switch (this) {
            case TODAY:
                return R.string.text_today;
            case YESTERDAY:
                return R.string.text_yestarday;
            case LAST_WEEK:
                return R.string.text_last_week;
            case LAST_MONTH:
                return R.string.text_last_moth;
            case LAST_YEAR:
                return R.string.text_last_year;
            case TOMORROW:
                return R.string.text_tomorrow;
            case NEXT_WEEK:
                return R.string.text_next_week;
            case NEXT_MONTH:
                return R.string.text_next_moth;
            case NEXT_YEAR:
                return R.string.text_next_year;
        }
        // Every constant has a case above, so this return only satisfies the compiler.
        return 0;
    }

    @Override
    public String getString() {
        return StringResolver.resolveString(this);
    }
}
