// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_customer_CustomerRMRealmProxyInterface
// that CustomerRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

import java.util.Date;

public interface o1 {
    long B();
    long C();
    String E();
    Date G();
    String H();
    RealmList W0();
    long a();
    String b();
    String c();
    int d();
    String f();
    String g();
    long i();
    boolean j();
    String l();
    String n();
    String o();
    long t();
    String v();
    long w();
    String x();
}
