package app.barcode;

import app.mobile.client.core.domain.barcode.gs1.Gs1Identifier;
import app.mobile.client.core.domain.barcode.gs1.Gs1Parser;
import app.mobile.client.core.domain.barcode.gs1.Gs1Result;
import app.util.NumberUtils;
import app.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * Wraps the raw scan text and derives GS1 fields on demand. Every getter parses rawData again, so
 * results follow the current rawData after append.
 */
public class BarcodeData implements Serializable {

    public enum BarcodeType {
        ALL,
        CODE_128,
        CODE_39,
        CODE_93,
        CODABAR,
        DATA_MATRIX,
        EAN_13,
        EAN_8,
        ITF,
        QR_CODE,
        UPC_A,
        UPC_E,
        PDF417,
        AZTEC,
        CONTACT_INFO,
        EMAIL,
        ISBN,
        PHONE,
        PRODUCT,
        SMS,
        TEXT,
        URL,
        WIFI,
        GEO,
        CALENDAR_EVENT,
        DRIVER_LICENSE,
        UNDEFINED
    }

    private String rawData;

    /** GTIN without its prefix digit, or the raw data when no GTIN is present. */
    private String code;

    private String resolveCode(String rawData) {
        // Falls back to the raw data when no GTIN, SSCC or contained GTIN is found. This always
        // happens when rawData is shorter than 16 characters.
        String gtinWithoutPrefix = gtinWithoutPrefix();
        return gtinWithoutPrefix != null ? gtinWithoutPrefix : rawData;
    }

    /**
     * Retrieve the GTIN without prefix digit.
     *
     * @return The GTIN without prefix digit.
     */
    private String gtinWithoutPrefix() {
        String gtin = getGtin();
        // Drops the first character; for example "01234567890128" becomes "1234567890128".
        return gtin != null ? gtin.substring(1) : null;
    }

    private Gs1Result getParser() {
        return Gs1Parser.parse(rawData);
    }

    private boolean isTooShort() {
        // Data under 16 characters is never parsed. The getters then return null or the given
        // default, and isInvalid returns false.
        final int MINIMAL_BARCODE_LENGTH = 16;
        return rawData.length() < MINIMAL_BARCODE_LENGTH;
    }

    /**
     * Instantiate barcode information of undefined type using raw data.
     */
    public BarcodeData(String rawData) {
        this(BarcodeType.UNDEFINED, rawData);
    }

    /**
     * Instantiate barcode information using raw data.
     * @param rawData barcode raw data.
     */
    public BarcodeData(BarcodeType type, String rawData) {
        this.rawData = rawData;
        // code is derived from rawData, so rawData must be assigned first.
        this.code = resolveCode(rawData);
    }

    /**
     * Merge a piece of data into the existing barcode.
     *
     * @param data of barcode to add.
     */
    public void append(BarcodeData data) {
        rawData = rawData.concat(data.getRawData());
        // code is recomputed because the appended data can complete a GS1 string that was too
        // short or had no GTIN before.
        code = resolveCode(rawData);
    }

    /**
     * Retrieve information about barcode that contains another code.
     */
    public boolean contains(BarcodeData data) {
        // Plain substring match on the raw text, not on the parsed fields.
        return rawData.contains(data.getRawData());
    }

    /**
     * Extract the batch number.
     *
     * @return batch number, or {@code null} if no exists.
     */
    public String getBatchNumber() {
        if (isTooShort()) {
            return null;
        }
        return getParser().getValue(Gs1Identifier.BATCH_OR_LOT_NUMBER);
    }

    /**
     * Extract the code number.
     *
     * @return code number.
     */
    public String getCode() {
        return code;
    }

    /**
     * Extract the GTIN (Global Trade Item Number) number, which identifying trade items.
     *
     * @return GTIN number, or {@code null} if no exists.
     */
    public String getGtin() {
        if (isTooShort()) {
            return null;
        }
        // Lookup order is GTIN, then SSCC, then contained GTIN; the first non-null value wins.
        Gs1Result parser = getParser();
        String gtin = parser.getValue(Gs1Identifier.GTIN);
        if (gtin != null) { return gtin; }
        String sscc = parser.getValue(Gs1Identifier.SSCC);
        if (sscc != null) { return sscc; }
        return parser.getValue(Gs1Identifier.CONTAINED_GTIN);
    }

    /**
     * Extract the expiration date.
     *
     * @return expiration date, or {@code null} if no exists.
     */
    public Date getExpirationDate() {
        if (isTooShort()) {
            return null;
        }
        return getParser().getDate(Gs1Identifier.EXPIRATION_DATE);
    }

    /**
     * Extract the raw data.
     *
     * @return raw data.
     */
    public String getRawData() {
        return rawData;
    }

    /**
     * Extract the best before date.
     *
     * @return best before date, or {@code null} if no exists.
     */
    public Date getBestBeforeDate() {
        if (isTooShort()) {
            return null;
        }
        return getParser().getDate(Gs1Identifier.BEST_BEFORE_DATE);
    }

    /**
     * Extract the number of trade-items in grouped-item barcodes.
     *
     * @param defaultValue value to be returned in case this value is not parsable.
     * @return number of trade-items, or {@code defaultValue} if not available.
     */
    public double getTradeItemCount(double defaultValue) {
        if (isTooShort()) {
            return defaultValue;
        }
        return NumberUtils.parseDouble(getParser().getValue(Gs1Identifier.COUNT_OF_TRADE_ITEMS), defaultValue);
    }

    /**
     * Extract the trade item serial number.
     *
     * @return trade item serial number, or {@code null} if no exists.
     */
    public String getSerialNumber() {
        if (isTooShort()) {
            return null;
        }
        return getParser().getValue(Gs1Identifier.SERIAL_NUMBER);
    }

    /**
     * Retrieve the information about checking validation.
     *
     * @return {@code true} if barcode has an invalid checking validation.
     */
    public boolean isInvalid() {
        // Short data is reported as not invalid only because it is never parsed, not because it
        // passed the GS1 checks.
        if (isTooShort())
            return false;

        return !getParser().isValid();
    }

    /**
     * Determine whether the barcode contains any data.
     *
     * @return {@code true} if barcode contains any data, or {@code false}if not.
     */
    public boolean hasData() {
        return StringUtils.isNotBlank(rawData);
    }
}
