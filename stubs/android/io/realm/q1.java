// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_family_FamilyRMRealmProxyInterface
// that FamilyRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface q1 {
    long a();
    String b();
    String c();
    int d();
    String g();
}
