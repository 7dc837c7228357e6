// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_offerarticle_OfferArticleRealmProxyInterface
// that OfferArticle implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface c2 {
    double A();
    long a();
    long c1();
    double p();
}
