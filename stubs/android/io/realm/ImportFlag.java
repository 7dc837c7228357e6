// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/** Options of copyToRealm/copyToRealmOrUpdate; the in-memory store writes every field either way. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
