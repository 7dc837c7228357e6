// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_address_AddressRMRealmProxyInterface
// that AddressRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface i1 {
    long a();
    String b();
    String c();
    int d();
    String f();
    String l();
    String n();
    String o();
    double r0();
    long t();
    String v();
    long w();
    String x();
    double x0();
}
