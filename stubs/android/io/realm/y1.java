// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_locationarticle_LocationArticleRMRealmProxyInterface
// that LocationArticleRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface y1 {
    long c0();
    String e();
    String f();
    boolean j();
    long k0();
}
