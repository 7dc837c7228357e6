// Stands in for Realm's annotation-processor output: the proxy interface of the model
// net.taldatix.core.data.repository.local.module.resource.ResourceRM.
// One realmGet$/realmSet$ method per persisted field; the model implements them.
package io.realm;

public interface net_taldatix_core_data_repository_local_module_resource_ResourceRMRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$path();
    void realmSet$path(String value);
    String realmGet$url();
    void realmSet$url(String value);
    boolean realmGet$active();
    void realmSet$active(boolean value);
}
