// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_article_ArticleRMRealmProxyInterface
// that ArticleRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

public interface k1 {
    double D();
    RealmList D0();
    RealmList G0();
    double I();
    boolean I0();
    RealmList J();
    RealmList O();
    double P();
    long P0();
    RealmList Q();
    RealmList T();
    long U();
    boolean V0();
    long a();
    boolean a0();
    String b();
    String c();
    int d();
    String g();
    int k();
    double s0();
    RealmList y();
}
