// Stands in for Realm's annotation-processor output: the proxy interface
// io.realm.net_taldatix_gotelgestalmacen_data_repository_local_module_documentline_DocumentLineRMRealmProxyInterface
// that DocumentLineRM implements (shrunk name kept as the first commit calls it). The in-memory
// Realm stand-in does not call it.
package io.realm;

public interface i3 {
    String B0();
    long C0();
    double D();
    double I();
    RealmList J();
    double M0();
    int N0();
    int R();
    long R0();
    double U0();
    double X();
    long a();
    String e();
    double g0();
    double h0();
    long q();
    double r();
    String u0();
    RealmList y();
    String z();
}
