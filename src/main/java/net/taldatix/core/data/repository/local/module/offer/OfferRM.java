/*
 * Realm record for an offer, holding its id, two strings (code and title), start and end dates, an
 * integer order value, the linked rate's id and an active flag. The public getters read each field
 * through a short accessor method, and the setters write through an assign method. The @RealmField
 * annotations give seven of the eight fields stored names that differ from their Java names.
 */
package net.taldatix.core.data.repository.local.module.offer;

import app.model.base.LongValueHolder;
import io.realm.a2;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

public class OfferRM extends RealmObject implements LongValueHolder, a2

{
    @Override
    public Date E0() {
        return startDate;
    }

    @Override
    public boolean F() {
        return active;
    }

    @Override
    public long a() {
        return offerId;
    }

    @Override
    public String b() {
        return code;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public long i() {
        return rateId;
    }

    @Override
    public int k() {
        return sortOrder;
    }

    public void assignActive(boolean value) {
        active = value;
    }

    public void assignTitle(String value) {
        title = value;
    }

    public void assignEndDate(Date value) {
        endDate = value;
    }

    public void assignOfferId(long value) {
        offerId = value;
    }

    public void assignCode(String value) {
        code = value;
    }

    public void assignRateId(long value) {
        rateId = value;
    }

    @Override
    public Date t0() {
        return endDate;
    }

    public void assignStartDate(Date value) {
        startDate = value;
    }

    public void assignSortOrder(int value) {
        sortOrder = value;
    }

    public OfferRM() {
        // For a Realm proxy subclass, the constructor injects the object context; a plain new
        // OfferRM(), as used in the mapper's asData, skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Primary key stored as column "id"; Realm keeps it unique among OfferRM objects, and the
     * mapper's getIdField returns this same column name.
     */
    @PrimaryKey
    @RealmField("id")
    private long offerId;
    /**
     * Crossed names: Java code is stored as "name" and Java title as "code", matching the mapper,
     * which pairs Offer.name with code and Offer.code with title.
     */
    @RealmField("name")
    private String code;
    @RealmField("code")
    private String title;
    @RealmField("start")
    private Date startDate;
    @RealmField("end")
    private Date endDate;
    @RealmField("type")
    private int sortOrder;
    @RealmField("rate")
    private long rateId;
    private boolean active;

    public String getTitle() {
        return c();
    }

    public Date getEndDate() {
        return t0();
    }

    /**
     * The id is read here and written by setValue, and both override interface methods; the mapper
     * moves Offer's value through this pair.
     */
    @Override
    public long getValue2() {
        return a();
    }

    public String getCode() {
        return b();
    }

    public long getRateId() {
        return i();
    }

    public Date getStartDate() {
        return E0();
    }

    public int getSortOrder() {
        return k();
    }

    public boolean isActive() {
        return F();
    }

    public void setActive(boolean value) {
        assignActive(value);
    }

    public void setTitle(String value) {
        assignTitle(value);
    }

    public void setEndDate(Date value) {
        assignEndDate(value);
    }

    @Override
    public void setValue(long value) {
        assignOfferId(value);
    }

    public void setCode(String value) {
        assignCode(value);
    }

    public void setRateId(long value) {
        assignRateId(value);
    }

    public void setStartDate(Date value) {
        assignStartDate(value);
    }

    public void setSortOrder(int value) {
        assignSortOrder(value);
    }
}
