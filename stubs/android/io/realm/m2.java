// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_rate_RateRMRealmProxyInterface
// that RateRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface m2 {
    long a();
    String b();
    String c();
    int d();
    boolean p0();
}
