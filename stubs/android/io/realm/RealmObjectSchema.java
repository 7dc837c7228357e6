// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/** One class of a stored schema, as a migration edits it. See DynamicRealm: never instantiated. */
public final class RealmObjectSchema {

    /** Changes each stored object of the class during a migration. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public RealmObjectSchema addIndex(String fieldName) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public RealmObjectSchema removeField(String fieldName) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public RealmObjectSchema transform(Function function) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }

    public boolean hasField(String fieldName) {
        throw new UnsupportedOperationException(DynamicRealm.NO_MIGRATION);
    }
}
