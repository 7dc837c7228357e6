/*
 * Filter that lets any barcode through and reports the single catch-all ALL type.
 */
package app.barcode;

import app.barcode.BarcodeData.BarcodeType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class AcceptAllFilter implements BarcodeFilter, Serializable {

    @Override
    public List<BarcodeType> supportedTypes() {
        return Collections.singletonList(BarcodeType.ALL);
    }

    @Override
    public boolean accepts(String data) {
        // The input is never inspected, so null and empty strings pass too.
        return true;
    }
}
