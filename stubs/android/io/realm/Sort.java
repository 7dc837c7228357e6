// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/** Sort order for RealmResults.sort. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
