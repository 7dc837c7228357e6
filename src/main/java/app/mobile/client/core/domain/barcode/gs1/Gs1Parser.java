package app.mobile.client.core.domain.barcode.gs1;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits a GS1 element string (GS1-128, GS1 DataMatrix, GS1 QR, DataBar) into its elements.
 * Variable-length elements end at the group separator (FNC1) or at the end of the data.
 */
public final class Gs1Parser {
    /** FNC1 as scanners transmit it. */
    private static final char GROUP_SEPARATOR = '\u001D';

    private Gs1Parser() {
    }

    public static Gs1Result parse(String data) {
        Map<String, String> values = new HashMap<>();
        if (data == null) {
            return new Gs1Result(values, false);
        }
        String text = data;
        // Symbology identifier such as "]C1", "]d2" or "]Q3".
        if (text.length() >= 3 && text.charAt(0) == ']') {
            text = text.substring(3);
        }

        boolean valid = !text.isEmpty();
        int position = 0;
        while (position < text.length()) {
            if (text.charAt(position) == GROUP_SEPARATOR) {
                position++;
                continue;
            }
            int aiLength = identifierLength(text, position);
            if (aiLength < 0 || position + aiLength > text.length()) {
                valid = false;
                break;
            }
            String ai = text.substring(position, position + aiLength);
            if (!isDigits(ai)) {
                valid = false;
                break;
            }
            position += aiLength;

            int fixed = fixedDataLength(ai);
            String value;
            if (fixed > 0) {
                if (position + fixed > text.length()) {
                    // Cut short: the rest of the code may come in a further scan.
                    valid = false;
                    break;
                }
                value = text.substring(position, position + fixed);
                position += fixed;
            } else {
                int end = text.indexOf(GROUP_SEPARATOR, position);
                if (end < 0) {
                    end = text.length();
                }
                value = text.substring(position, end);
                position = end;
            }
            if (!isValidValue(ai, value)) {
                valid = false;
            }
            values.put(ai, value);
        }
        return new Gs1Result(values, valid);
    }

    /**
     * Length of the application identifier starting at position, from its first two digits; -1
     * when they do not start any identifier.
     */
    private static int identifierLength(String text, int position) {
        if (position + 2 > text.length() || !isDigits(text.substring(position, position + 2))) {
            return -1;
        }
        int prefix = Integer.parseInt(text.substring(position, position + 2));
        if (prefix <= 22 || prefix == 30 || prefix == 37 || prefix >= 90) {
            return 2;
        }
        if ((prefix >= 23 && prefix <= 25) || (prefix >= 40 && prefix <= 42) || prefix == 71) {
            return 3;
        }
        if ((prefix >= 31 && prefix <= 36) || prefix == 39 || prefix == 43 || prefix == 70
                || prefix == 72 || (prefix >= 80 && prefix <= 82)) {
            return 4;
        }
        return -1;
    }

    /**
     * Predefined data length of the identifier, or 0 when its data is variable.
     */
    private static int fixedDataLength(String ai) {
        switch (ai.substring(0, 2)) {
            case "00":
                return 18;
            case "01":
            case "02":
            case "03":
                return 14;
            case "04":
                return 16;
            case "11":
            case "12":
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "18":
            case "19":
                return 6;
            case "20":
                return 2;
            case "31":
            case "32":
            case "33":
            case "34":
            case "35":
            case "36":
                return 6;
            case "41":
                return 13;
            default:
                return 0;
        }
    }

    private static boolean isValidValue(String ai, String value) {
        switch (ai) {
            case "00":
            case "01":
            case "02":
                return isDigits(value) && hasValidCheckDigit(value);
            case "11":
            case "12":
            case "13":
            case "15":
            case "16":
            case "17":
                return isDigits(value);
            default:
                return !value.isEmpty();
        }
    }

    /**
     * GS1 mod-10 check: weights 3 and 1 alternate from the rightmost data digit.
     */
    private static boolean hasValidCheckDigit(String digits) {
        int sum = 0;
        int last = digits.length() - 1;
        for (int i = last - 1, weight = 3; i >= 0; i--, weight = 4 - weight) {
            sum += (digits.charAt(i) - '0') * weight;
        }
        return (10 - sum % 10) % 10 == digits.charAt(last) - '0';
    }

    private static boolean isDigits(String text) {
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
