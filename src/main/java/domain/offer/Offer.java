/*
 * Offer is a CodeNamedEntity with a rate, start and end dates, a quantity and an enabled flag. Its
 * checked state adds a rate that passes FilterUtils.hasNonZeroId to the parent's check, and
 * validate turns a failed check into a RuntimeException.
 */
package domain.offer;

import app.util.FilterUtils;
import domain.base.CodeNamedEntity;
import domain.rate.Rate;

import java.util.Date;

public class Offer extends CodeNamedEntity {
    private Date endDate;
    private Rate rate;
    private Date startDate;
    private int quantity;
    private boolean enabled;

    @Override
    public boolean isChecked() {
        return super.isChecked() && FilterUtils.hasNonZeroId(rate);
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public Rate getRate() {
        return rate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    protected void validate() {
        // Dates, quantity and the enabled flag play no part in this check, so a disabled offer or
        // one whose end date has passed still validates when the parent check and the rate pass.
        if (!isChecked()) {
            throw new RuntimeException("Offer -> No válido");
        }
    }
}
