// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/** The classes of a stored schema, as a migration sees them. See DynamicRealm: never instantiated. */
public final class RealmSchema {

    private RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }
}
