// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/**
 * The untyped Realm a RealmMigration works on. The in-memory store starts empty in every process,
 * so there is never stored data of an older schema version to migrate: the store never calls a
 * migration and never makes a DynamicRealm (no instance of this class, RealmSchema,
 * RealmObjectSchema or DynamicRealmObject ever exists). The methods are the ones the app's
 * migrations call.
 */
public final class DynamicRealm {

    static final String NO_MIGRATION = "The in-memory Realm stand-in starts empty and has no stored schema to migrate";

    private DynamicRealm() {
    }

    public RealmSchema getSchema() {
        throw new UnsupportedOperationException(NO_MIGRATION);
    }

    public DynamicRealmObject createObject(String className) {
        throw new UnsupportedOperationException(NO_MIGRATION);
    }
}
