/*
 * Stands in for the output of Realm's annotation processor (realm-annotations-processor):
 * the RealmProxyInterface it generates for the model class
 * net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle.RestockArticleRM.
 * Declares the field accessors the model implements (getters; the model's setters have their own names).
 */
package io.realm;

public interface net_taldatix_gotelgestalmacen_data_repository_local_module_restockarticle_RestockArticleRMRealmProxyInterface {
    public long realmGet$restockId();
    public long realmGet$articleId();
    public long realmGet$warehouseId();
    public java.util.Date realmGet$date();
}
