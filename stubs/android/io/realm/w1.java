// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_ivatype_IvaTypeRMRealmProxyInterface
// that IvaTypeRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface w1 {
    long a();
    String b();
    double K0();
    double O0();
}
