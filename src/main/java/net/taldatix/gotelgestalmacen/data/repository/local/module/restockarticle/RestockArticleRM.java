/*
 * Realm-stored record for a restock entry: a primary key, the ids of the related article and
 * warehouse, and a date. The mapper fills it through the plain setters and reads it through the
 * getters, both of which route through the realm accessor methods. The LongValueHolder methods
 * getValue2 and setValue expose the primary key.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.net_taldatix_gotelgestalmacen_data_repository_local_module_restockarticle_RestockArticleRMRealmProxyInterface;

import java.util.Date;

import app.model.base.LongValueHolder;

public class RestockArticleRM extends RealmObject implements LongValueHolder,
        net_taldatix_gotelgestalmacen_data_repository_local_module_restockarticle_RestockArticleRMRealmProxyInterface {

    /**
     * Primary key, stored in Realm under the column name id instead of the field name, so two
     * records in the table cannot share it.
     */
    @PrimaryKey
    @RealmField("id")
    private long restockId;
    /**
     * The related article and warehouse are referenced by id only; as primitive longs these ids
     * are 0 until set.
     */
    private long articleId;
    private long warehouseId;
    /**
     * May be null; the mappers copy the date across unchanged.
     */
    private Date date;

    public RestockArticleRM() {
        // managed proxies get their Realm context bound here
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Getters and setters go through the realmGet$ and realmSet$ accessors so that a managed proxy
     * overriding them can read and write the stored values.
     */
    public long getArticleId() {
        return realmGet$articleId();
    }

    /**
     * The LongValueHolder value is the primary key itself, not a separate field.
     */
    @Override
    public long getValue2() {
        return realmGet$restockId();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public long getWarehouseId() {
        return realmGet$warehouseId();
    }

    /**
     * Writing the LongValueHolder value sets the primary key, the counterpart of getValue2.
     */
    @Override
    public void setValue(long restockId) {
        realmSet$restockId(restockId);
    }

    public void setArticleId(long articleId) {
        realmSet$articleId(articleId);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setWarehouseId(long warehouseId) {
        realmSet$warehouseId(warehouseId);
    }

    @Override
    public long realmGet$restockId() {
        return restockId;
    }

    @Override
    public void realmSet$articleId(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$restockId(long restockId) {
        this.restockId = restockId;
    }

    @Override
    public void realmSet$warehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public long realmGet$warehouseId() {
        return warehouseId;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }
}
