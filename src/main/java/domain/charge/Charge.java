/*
 * Charge pairs a rate with a fee and a quantity, the quantity being read and written through the
 * LongValueHolder value methods. It counts as checked only with a non-zero quantity and a rate
 * that passes FilterUtils.hasNonZeroId.
 */
package domain.charge;

import app.model.base.AbstractToggle;
import app.model.base.LongValueHolder;
import app.util.FilterUtils;
import domain.rate.Rate;

import java.util.Objects;

public class Charge extends AbstractToggle implements LongValueHolder {
    private double fee;
    private long quantity;
    private Rate rate;

    @Override
    public boolean isChecked() {
        return quantity != 0 && FilterUtils.hasNonZeroId(rate);
    }

    public double getFee() {
        return fee;
    }

    public Rate getRate() {
        return rate;
    }

    /**
     * Compares through Objects.equals, so a null argument matches a charge that has no rate.
     */
    public boolean hasRate(Rate rate) {
        return Objects.equals(getRate(), rate);
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }

    @Override
    public long getValue2() {
        return this.quantity;
    }

    @Override
    public void setValue(long value) {
        this.quantity = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Charge)) return false;

        Charge that = (Charge) o;

        // Fee and rate are ignored: two charges of quantity 3 with different rates are equal, and
        // hashCode hashes the same single field so the two stay consistent.
        return this.quantity == that.quantity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(quantity);
    }
}
