/*
 * Formats numbers as text and parses text into numbers, falling back to a default instead of
 * throwing on bad input.
 */
package app.util;

import android.annotation.SuppressLint;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Set;

public abstract class NumberUtils {
    @SuppressLint("DefaultLocale")
    public static String formatTwoDecimals(double input)
    {
        // Uses the device locale, so the decimal separator may be a comma: 3.14159 gives "3,14" in
        // a comma locale.
        return String.format("%.2f", input);
    }

    @SuppressLint("DefaultLocale")
    public static String formatOptionalDecimals(double input)
    {
        // Whole values drop the decimals: 5.0 gives "5" and 5.5 gives "5.50".
        boolean allDecimalsCero = (input % 1) ==  0;
        return allDecimalsCero ? String.format("%.0f", input) : formatTwoDecimals(input);
    }

    public static Integer maxOf(Set<Integer> set)
    {
        // A null or empty set yields Integer.MIN_VALUE.
        return set == null || set.size() == 0 ? Integer.MIN_VALUE : Collections.max(set);
    }

    public static String intToString(int number)
    {
        return "" + number;
    }

    public static float roundFloat(float input, int decimals)
    {
        // Going through Float.toString rounds the printed decimal, not the binary value: 2.675f
        // becomes "2.675" and rounds half-up to 2.68, where the exact float would fall just below
        // it.
        return new BigDecimal(Float.toString(input)).setScale(decimals, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float roundToCents(float input)
    {
        return roundFloat(input, 2);
    }

    @SuppressLint("DefaultLocale")
    public static double parseDoubleOrZero(String input)
    {
        return parseDouble(input, 0);
    }

    public static double parseDouble(String input, double defaultValue)
    {
        try {
            // A comma becomes a dot, so "3,5" parses as 3.5; a null input raises
            // NullPointerException at replace and returns the default.
            return Double.parseDouble(input.replace(",", "."));
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    public static float parseFloatOrZero(String input)
    {
        return parseFloat(input, 0);
    }

    public static float parseFloat(String input, float defaultValue)
    {
        try {
            return Float.parseFloat(input.replace(",", "."));
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrZero(String input)
    {
        return parseInt(input, 0);
    }

    public static int parseInt(String input, int defaultValue)
    {
        try {
            // Integer.parseInt throws NumberFormatException for null as well, so null returns the
            // default here.
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLongOrZero(String input)
    {
        return parseLong(input, 0);
    }

    public static long parseLong(String input, long defaultValue)
    {
        try {
            return Long.parseLong(input);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
