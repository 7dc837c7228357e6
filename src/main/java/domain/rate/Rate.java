/*
 * CodeNamedEntity subclass that adds a single taxable flag with a plain getter and setter.
 */
package domain.rate;

import domain.base.CodeNamedEntity;

public class Rate extends CodeNamedEntity {
    private boolean taxable;

    public boolean isTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }
}
