// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_filter_FilterRealmModelRealmProxyInterface
// that FilterRealmModel implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface s1 {
    String A0();
    boolean F();
    String b();
    String d0();
    String e();
    String l0();
    String z();
}
