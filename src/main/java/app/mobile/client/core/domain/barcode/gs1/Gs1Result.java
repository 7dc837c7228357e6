package app.mobile.client.core.domain.barcode.gs1;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * The elements found in one GS1 element string, by application identifier, and whether the whole
 * string was read and its check digits were right.
 */
public class Gs1Result {
    private final Map<String, String> values;
    private final boolean valid;

    Gs1Result(Map<String, String> values, boolean valid) {
        this.values = values;
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * The element's text, or null when the barcode does not have it.
     */
    public String getValue(Gs1Identifier identifier) {
        return values.get(identifier.getCode());
    }

    /**
     * The element read as a YYMMDD date, or null when missing or not a date. A day of 00 means the
     * last day of the month.
     */
    public Date getDate(Gs1Identifier identifier) {
        String value = getValue(identifier);
        if (value == null || !value.matches("\\d{6}")) {
            return null;
        }
        int yy = Integer.parseInt(value.substring(0, 2));
        int month = Integer.parseInt(value.substring(2, 4));
        int day = Integer.parseInt(value.substring(4, 6));
        if (month < 1 || month > 12) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // GS1 century rule: the year is taken within 49 years back and 50 years ahead of today.
        int year = currentYear - currentYear % 100 + yy;
        int difference = yy - currentYear % 100;
        if (difference >= 51) {
            year -= 100;
        } else if (difference <= -50) {
            year += 100;
        }

        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day > lastDay) {
            return null;
        }
        calendar.set(Calendar.DAY_OF_MONTH, day == 0 ? lastDay : day);
        return calendar.getTime();
    }
}
