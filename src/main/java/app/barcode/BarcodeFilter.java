package app.barcode;

import app.barcode.BarcodeData.BarcodeType;

import java.util.List;

/**
 * accepts sees only the decoded string, never a barcode type, so any type rule belongs in
 * supportedTypes.
 */
public interface BarcodeFilter {

    /**
     * Get a list of all supported types for the filter.
     *
     * @return List of supported types.
     */
    List<BarcodeType> supportedTypes();

    /**
     * Detect if a data has valid format according to your filter rules.
     *
     * @param data Data to evaluate.
     * @return {@code true} if the data matches with the filter rules, or {@code false} if not.
     */
    boolean accepts(String data);
}
