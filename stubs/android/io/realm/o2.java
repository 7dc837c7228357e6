// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_ratearticle_RateArticleRMRealmProxyInterface
// that RateArticleRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface o2 {
    long a();
    long i();
    double p();
}
