/*
 * Stores one warehouse article row in Realm: a primary-key id, a label, a quantity and the id of
 * its warehouse. Each getter and setter goes through the realmGet$/realmSet$ accessors. Realm's
 * generated proxy overrides these for managed objects, so reads and writes reach the database,
 * while unmanaged instances use the plain fields.
 */
package net.taldatix.core.data.repository.local.module.warehousearticle;

import app.model.base.LongValueHolder;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.net_taldatix_core_data_repository_local_module_warehousearticle_WarehouseArticleRMRealmProxyInterface;

public class WarehouseArticleRM extends RealmObject implements LongValueHolder, net_taldatix_core_data_repository_local_module_warehousearticle_WarehouseArticleRMRealmProxyInterface {

    public String getLabel() {
        return realmGet$label();
    }

    @Override
    public long getValue2() {
        // Exposes the primary key as the LongValueHolder value; setValue writes the same id.
        return realmGet$id();
    }

    public double getQuantity() {
        return realmGet$quantity();
    }

    public long getWarehouseId() {
        return realmGet$warehouseId();
    }

    @Override
    public void setValue(long l) {
        realmSet$id(l);
    }

    public void setLabel(String s) {
        realmSet$label(s);
    }

    public void setQuantity(double v) {
        realmSet$quantity(v);
    }

    public void setWarehouseId(long l) {
        realmSet$warehouseId(l);
    }

    @PrimaryKey
    private long id;
    private String label;
    private double quantity;
    /**
     * Stored under the column name "warehouse", this holds only the related warehouse's id, not a
     * Realm link.
     */
    @RealmField("warehouse")
    private long warehouseId;

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    public void realmSet$id(long l) {
        id = l;
    }

    public void realmSet$label(String s) {
        label = s;
    }

    @Override
    public double realmGet$quantity() {
        return quantity;
    }

    @Override
    public long realmGet$warehouseId() {
        return warehouseId;
    }

    public void realmSet$quantity(double v) {
        quantity = v;
    }

    public void realmSet$warehouseId(long l) {
        warehouseId = l;
    }
}
