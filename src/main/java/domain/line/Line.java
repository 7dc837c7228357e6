/*
 * Line ties an offer to a price, a discount and a quantity, the quantity being stored through the
 * LongValueHolder value methods.
 */
package domain.line;

import app.model.base.AbstractToggle;
import app.model.base.LongValueHolder;
import app.util.FilterUtils;
import domain.offer.Offer;

public class Line extends AbstractToggle implements LongValueHolder {
    private double discount;
    private double price;
    private long quantity;
    private Offer offer;

    @Override
    public boolean isChecked() {
        // Any non-zero quantity counts, so -2 passes just as 2 does; the offer must also pass
        // FilterUtils.hasNonZeroId.
        return quantity != 0 && FilterUtils.hasNonZeroId(offer);
    }

    public double getDiscount() {
        return discount;
    }

    public Offer getOffer() {
        return offer;
    }

    public double getPrice() {
        return price;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public long getValue2() {
        return quantity;
    }

    /**
     * Stores any long as the quantity, negative values included, with no range check.
     */
    @Override
    public void setValue(long value) {
        this.quantity = value;
    }
}
