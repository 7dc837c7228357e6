/*
 * Stands in for the output of Realm's annotation processor (realm-annotations-processor):
 * the RealmProxyInterface it generates for the model class
 * net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle.RestockArticleRM.
 * Declares the field accessors the model implements (getters and setters).
 */
package io.realm;

public interface net_taldatix_gotelgestalmacen_data_repository_local_module_restockarticle_RestockArticleRMRealmProxyInterface {
    public long realmGet$restockId();
    public void realmSet$restockId(long value);
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public long realmGet$warehouseId();
    public void realmSet$warehouseId(long value);
    public java.util.Date realmGet$date();
    public void realmSet$date(java.util.Date value);
}
