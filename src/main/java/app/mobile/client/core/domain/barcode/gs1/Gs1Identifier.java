package app.mobile.client.core.domain.barcode.gs1;

/**
 * GS1 application identifiers read from scanned element strings.
 */
public enum Gs1Identifier {
    SSCC("00"),
    GTIN("01"),
    CONTAINED_GTIN("02"),
    BATCH_OR_LOT_NUMBER("10"),
    BEST_BEFORE_DATE("15"),
    EXPIRATION_DATE("17"),
    SERIAL_NUMBER("21"),
    COUNT_OF_TRADE_ITEMS("37");

    private final String code;

    Gs1Identifier(String code) {
        this.code = code;
    }

    /**
     * The application identifier digits, e.g. "01" for the GTIN.
     */
    public String getCode() {
        return code;
    }
}
