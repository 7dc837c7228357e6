// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_specialprice_SpecialPriceRMRealmProxyInterface
// that SpecialPriceRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface u2 {
    double A();
    long a();
    long b0();
    double p();
}
