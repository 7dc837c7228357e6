// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/** Case sensitivity of string conditions in RealmQuery. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
