/*
 * Realm record holding a primary key id, a customer id stored under the "customer" column, a
 * price, and a discount rate stored under the "discount" column. The public getters and setters
 * reach the fields only through short overridable accessors. The Place mapper reads and writes the
 * id through getValue2 and setValue.
 */
package net.taldatix.core.data.repository.local.module.specialprice;

import app.model.base.LongValueHolder;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.u2;

public class SpecialPriceRM extends RealmObject implements LongValueHolder, u2 {

    @PrimaryKey
    private long id;

    @RealmField("customer")
    private long customerId;

    private double price;

    @RealmField("discount")
    private double discountRate;

    /**
     * Instantiates a new "SpecialPriceRM".
     */
    public SpecialPriceRM() {
        // Runs realm$injectObjectContext only when the instance is also a RealmObjectProxy. A plain SpecialPriceRM skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Customer id.
     *
     * @return the id
     */
    public long getCustomerId() {
        // The getters read through these overridable accessors, so a subclass that overrides them
        // changes what the getters return without the fields changing.
        return b0();
    }

    /**
     * Value.
     *
     * @return the id
     */
    @Override
    public long getValue2() {
        return a();
    }

    public double getDiscountRate() {
        return A();
    }

    public double getPrice() {
        return p();
    }

    /**
     * Set value.
     */
    @Override
    public void setValue(long value) { l1(value); }

    /**
     * Like the other setters, this writes through an accessor rather than assigning the field
     * directly.
     */
    public void setCustomerId(long customerId) {
        j1(customerId);
    }

    public void setDiscountRate(double discountRate) {
        k1(discountRate);
    }

    public void setPrice(double price) { m1(price); }

    @Override
    public double A() {
        return this.discountRate;
    }

    @Override
    public long a() {
        return this.id;
    }

    @Override
    public long b0() {
        return this.customerId;
    }

    public void j1(long value) {
        this.customerId = value;
    }

    public void k1(double value) {
        this.discountRate = value;
    }

    public void l1(long value) {
        this.id = value;
    }

    public void m1(double value) {
        this.price = value;
    }

    @Override
    public double p() {
        return this.price;
    }
}
