// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/** A stored object read by field name during a migration. See DynamicRealm: never instantiated. */
public final class DynamicRealmObject implements RealmModel {

    private DynamicRealmObject() {
    }

    public <E> E get(String fieldName) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public long getLong(String fieldName) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public String getString(String fieldName) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public void set(String fieldName, Object value) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public void setBoolean(String fieldName, boolean value) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public void setLong(String fieldName, long value) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }
}
