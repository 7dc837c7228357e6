/*
 * Holds one stored record: a primary-key id, the linked rate's id in the "rate" column and a
 * double price in the "price" column. The public getters and setters read through a(), i() and p()
 * and write through the assign methods, never touching the fields directly, so a subclass that
 * overrides these sees every access. The mapper in this package uses setValue and getValue2 for
 * the id, setRateId and getRateId for the rate link, and setRateValue and getRate for the price.
 */
package net.taldatix.core.data.repository.local.module.ratearticle;

import app.model.base.LongValueHolder;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.o2;

public class RateArticleRM extends RealmObject implements LongValueHolder, o2 {
    /**
     * The column name "price" differs from the field name. getRate and setRateValue read and write
     * this value.
     */
    @RealmField("price")
    private double rateValue;

    @PrimaryKey
    private long id;

    /**
     * Stores only the rate's id, not a link to a rate object.
     */
    @RealmField("rate")
    private long rateId;

    public double getRate() {
        return p();
    }

    @Override
    public long getValue2() {
        return a();
    }

    public long getRateId() {
        return i();
    }

    public void setRateValue(double rateValue) {
        assignRateValue(rateValue);
    }

    @Override
    public void setValue(long id) {
        assignId(id);
    }

    public void setRateId(long rateId) {
        assignRateId(rateId);
    }
    public RateArticleRM() {
        // A managed Realm proxy sets up its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    // Realm accessor for the id field.
    @Override
    public long a() {
        return this.id;
    }

    // Realm accessor for the rate id field.
    @Override
    public long i() {
        return this.rateId;
    }

    public void assignId(long id) {
        this.id = id;
    }

    public void assignRateValue(double rateValue) {
        this.rateValue = rateValue;
    }

    public void assignRateId(long rateId) {
        this.rateId = rateId;
    }

    // Realm accessor for the rate value field.
    @Override
    public double p() {
        return this.rateValue;
    }
}
