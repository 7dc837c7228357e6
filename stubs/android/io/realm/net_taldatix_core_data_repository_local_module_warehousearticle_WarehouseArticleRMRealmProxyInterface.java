// Stands in for Realm's annotation-processor output: the proxy interface of the model
// net.taldatix.core.data.repository.local.module.warehousearticle.WarehouseArticleRM.
// One realmGet$/realmSet$ method per persisted field; the model implements them.
package io.realm;

public interface net_taldatix_core_data_repository_local_module_warehousearticle_WarehouseArticleRMRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$label();
    void realmSet$label(String value);
    double realmGet$quantity();
    void realmSet$quantity(double value);
    long realmGet$warehouseId();
    void realmSet$warehouseId(long value);
}
