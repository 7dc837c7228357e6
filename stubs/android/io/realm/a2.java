// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_offer_OfferRMRealmProxyInterface
// that OfferRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

import java.util.Date;

public interface a2 {
    Date E0();
    boolean F();
    long a();
    String b();
    String c();
    long i();
    int k();
    Date t0();
}
