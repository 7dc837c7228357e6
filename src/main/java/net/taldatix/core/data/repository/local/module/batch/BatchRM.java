/*
 * Realm-persisted row for a batch, keyed by uuid. Five of its fields are stored under column names
 * that differ from their Java names, such as name under "code" and createdDate under
 * "preferredConsumption". Getters and setters do not touch fields directly: getters call the
 * overridden short-named accessors, and setters call the assign methods. getTitle exposes the
 * uuid.
 */
package net.taldatix.core.data.repository.local.module.batch;

import app.model.base.Titled;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.m1;

import java.util.Date;

public class BatchRM extends RealmObject implements Titled, m1 {

    @PrimaryKey
    private String uuid;
    @RealmField("code")
    private String name;
    @RealmField("quantity")
    private double amount;
    @RealmField("quantityAvailable")
    private double total;

    /**
     * Not the primary key; getIdField names uuid instead.
     */
    private long id;

    /**
     * Stored as "preferredConsumption". IBatchMapperRMImpl fills it from the domain's preferred
     * consumption date, and it is null until set.
     */
    @RealmField("preferredConsumption")
    private Date createdDate = null;
    /**
     * Stored as "expiration" and filled from the domain's expiration date.
     */
    @RealmField("expiration")
    private Date updatedDate = null;

    /**
     * For a plain new BatchRM the proxy check is false, so the constructor does nothing.
     */
    public BatchRM() {
        // managed proxies are bound to their Realm context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the uuid, not the name. IBatchMapperRMImpl.asDomain reads the uuid through this
     * method.
     */
    @Override
    public String getTitle() {
        return e();
    }

    /**
     * Returns the value stored in the "code" column.
     */
    public String getName() {
        return c();
    }

    public long getId() {
        return a();
    }

    public Date getUpdatedDate() {
        return N();
    }

    public Date getCreatedDate() {
        return j0();
    }

    public double getAmount() {
        return r();
    }

    public double getTotal() {
        return b1();
    }

    public void setId(long id) {
        assignId(id);
    }

    public void setName(String name) {
        assignName(name);
    }

    public void setUpdatedDate(Date updatedDate) {
        assignUpdatedDate(updatedDate);
    }

    public void setCreatedDate(Date createdDate) {
        assignCreatedDate(createdDate);
    }

    public void setAmount(double amount) {
        assignAmount(amount);
    }

    public void setTotal(double total) {
        assignTotal(total);
    }

    @Override
    public double r() {
        return amount;
    }

    public void setUuid(String uuid) {
        assignUuid(uuid);
    }

    @Override
    public Date N() {
        return updatedDate;
    }

    @Override
    public long a() {
        return id;
    }

    @Override
    public double b1() {
        return total;
    }

    @Override
    public String c() {
        return name;
    }

    @Override
    public String e() {
        return uuid;
    }

    @Override
    public Date j0() {
        return createdDate;
    }

    public void assignName(String name) {
        this.name = name;
    }

    public void assignUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void assignId(long id) {
        this.id = id;
    }

    public void assignCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void assignAmount(double d) {
        this.amount = d;
    }

    public void assignTotal(double total) {
        this.total = total;
    }

    public void assignUuid(String uuid) {
        this.uuid = uuid;
    }

}
