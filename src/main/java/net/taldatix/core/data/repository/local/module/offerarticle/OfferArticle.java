/*
 * Defines the record Realm stores for an offer article: a primary-key id, an offer reference, a
 * price and a quantity. The quantity and offer reference are held in columns named discount and
 * offer. The public getters read their fields through the methods that implement c2. The named
 * setters that the mapper calls forward to the plain setters.
 */
package net.taldatix.core.data.repository.local.module.offerarticle;

import app.model.base.LongValueHolder;

import io.realm.c2;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class OfferArticle extends RealmObject implements LongValueHolder, c2 {
    /**
     * Set through setValue, which is how LongValueHolder callers assign the id.
     */
    @PrimaryKey
    private long id;
    @RealmField("discount")
    private double quantity;

    @RealmField("offer")
    private long offerId;

    private double price;

    public double getQuantity() { return A(); }

    @Override
    public long getValue2() { return a(); }

    public long getOfferId() { return c1(); }

    public double getPrice() { return p(); }

    @Override
    public void setValue(long value) { setId(value); }

    public void setQuantityValue(double value) { setQuantity(value); }

    public void setOfferRef(long value) { setOfferId(value); }

    public void setPriceValue(double value) { setPrice(value); }

    @Override
    public double A() {
        return quantity;
    }

    @Override
    public long a() {
        return id;
    }

    @Override
    public long c1() {
        return offerId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    @Override
    public double p() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
