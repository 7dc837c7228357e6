// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_pack_PackEntityRealmProxyInterface
// that PackEntity implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface e2 {
    double K();
    String T0();
    long a();
    String b();
}
