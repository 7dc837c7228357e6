// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/**
 * Moves stored data from an older schema version to the configured one. The in-memory store
 * starts empty in every process, so it never holds data of an older version and never calls it.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
