// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_payment_PaymentRMRealmProxyInterface
// that PaymentRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface g2 {
    long a();
    String b();
    String c();
    int d();
    boolean X0();
    int k();
}
