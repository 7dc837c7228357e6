// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_batch_BatchRMRealmProxyInterface
// that BatchRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

import java.util.Date;

public interface m1 {
    double r();
    Date N();
    long a();
    double b1();
    String c();
    String e();
    Date j0();
}
