/*
 * Realm row for one restock history entry, keyed by the uuid primary key. Its public getters and
 * setters go through the realmGet$/realmSet$ accessors rather than the fields. A managed Realm
 * proxy subclass overrides those accessors to read and write the database, while an unmanaged
 * instance uses the plain fields. Through Titled and LongValueHolder, getTitle exposes uuid, and
 * getValue2 and setValue expose rowId.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

import app.model.base.LongValueHolder;
import app.model.base.Titled;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.net_taldatix_gotelgestalmacen_data_repository_local_module_restockarticlehistory_RestockArticleHistoryRMRealmProxyInterface;

import java.util.Date;

public class RestockArticleHistoryRM extends RealmObject implements Titled, LongValueHolder, net_taldatix_gotelgestalmacen_data_repository_local_module_restockarticlehistory_RestockArticleHistoryRMRealmProxyInterface
{
    /**
     * Realm primary key, so two rows in one Realm cannot share a uuid; getTitle returns it.
     */
    @PrimaryKey
    private String uuid;
    /**
     * Stored in the column article; the mapper fills it from the domain articleId.
     */
    @RealmField("article")
    private long stockBefore;
    /**
     * Stored in the column id and reached through getValue2 and setValue.
     */
    @RealmField("id")
    private long rowId;
    private Date restockDate;
    /**
     * Stored in the column status; the mapper fills it from the domain status code.
     */
    @RealmField("status")
    private int quantity;
    /**
     * Stored in the column warehouse; the mapper fills it from the domain warehouseId.
     */
    @RealmField("warehouse")
    private long stockAfter;
    
    /**
     * A plain new instance is unmanaged and skips the branch.
     */
    public RestockArticleHistoryRM() {
        // Managed proxies attach their Realm context on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }
    
    @Override
    public String getTitle() {
        return this.realmGet$uuid();
    }
    
    public long getStockBefore() {
        return this.realmGet$stockBefore();
    }
    
    @Override
    public long getValue2() {
        return this.realmGet$rowId();
    }
    
    public Date getRestockDate() {
        return this.realmGet$restockDate();
    }
    
    public int getQuantity() {
        return this.realmGet$quantity();
    }
    
    public long getStockAfter() {
        return this.realmGet$stockAfter();
    }
    
    @Override
    public void setValue(final long value) {
        this.realmSet$rowId(value);
    }
    
    public void setStockBefore(final long stockBefore) {
        this.realmSet$stockBefore(stockBefore);
    }
    
    public void setRestockDate(final Date restockDate) {
        this.realmSet$restockDate(restockDate);
    }
    
    public void setQuantity(final int quantity) {
        this.realmSet$quantity(quantity);
    }
    
    public void setUuid(final String uuid) {
        this.realmSet$uuid(uuid);
    }
    
    public void setStockAfter(final long stockAfter) {
        this.realmSet$stockAfter(stockAfter);
    }
    
    @Override
    public long realmGet$rowId() {
        return this.rowId;
    }
    
    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }
    
    @Override
    public int realmGet$quantity() {
        return this.quantity;
    }
    
    @Override
    public long realmGet$stockBefore() {
        return this.stockBefore;
    }
    
    @Override
    public long realmGet$stockAfter() {
        return this.stockAfter;
    }
    
    public void realmSet$stockBefore(final long stockBefore) {
        this.stockBefore = stockBefore;
    }
    
    public void realmSet$restockDate(final Date restockDate) {
        this.restockDate = restockDate;
    }
    
    public void realmSet$rowId(final long rowId) {
        this.rowId = rowId;
    }
    
    public void realmSet$quantity(final int quantity) {
        this.quantity = quantity;
    }
    
    public void realmSet$uuid(final String uuid) {
        this.uuid = uuid;
    }
    
    public void realmSet$stockAfter(final long stockAfter) {
        this.stockAfter = stockAfter;
    }
    
    @Override
    public Date realmGet$restockDate() {
        return this.restockDate;
    }
}
