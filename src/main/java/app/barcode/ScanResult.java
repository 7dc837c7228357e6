package app.barcode;

import java.io.Serializable;

public final class ScanResult implements Serializable {

    /**
     * The only constructor leaves resultType at BARCODE and text at null.
     */
    private ResultType resultType = ResultType.BARCODE;
    private BarcodeData barcode;
    private String text;

    public ScanResult(BarcodeData barcode) {
        this.barcode = barcode;
    }

    /**
     * Retrieve result of decoding a barcode.
     *
     * @return decoding barcode.
     */
    public BarcodeData getBarcode() {
        return barcode;
    }

    /**
     * Retrieve error message.
     *
     * @return error message.
     */
    public String getText() {
        return text;
    }

    /**
     * Retrieve the code type.
     *
     * @return code type.
     */
    public ResultType getResultType() {
        return resultType;
    }

    /**
     * An ERROR result carries its message in text rather than in barcode.
     */
    public enum ResultType {
        /** Barcode number. */
        BARCODE,
        /** Error message. */
        ERROR
    }
}
