// Stands in for Realm's annotation-processor output: the proxy interface io.realm.net_taldatix_core_data_repository_local_module_synchronization_SyncHistoryRMRealmProxyInterface
// that SyncHistoryRM implements (shrunk name kept as the first commit calls it). The in-memory Realm
// stand-in does not call it.
package io.realm;

import java.util.Date;

public interface w2 {
    String F0();
    Date H0();
}
