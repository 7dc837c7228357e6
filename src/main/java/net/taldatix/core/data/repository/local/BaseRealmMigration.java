package net.taldatix.core.data.repository.local;

import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import net.taldatix.core.data.repository.local.module.filter.IFilterMapperRM;

/**
 * Schema steps shared by the concrete migrations.
 */
public abstract class BaseRealmMigration implements RealmMigration {

    protected void createValueSchemas(final RealmSchema schema) {
        schema.create("IdValueRM")
                .addField("id", Long.TYPE);

        schema.create("UuidValueRM")
                .addField("uuid", String.class, FieldAttribute.REQUIRED);
    }

    protected void createFilterSchema(RealmSchema schema) {
        // The schema name is taken from the filter mapper, so both always use the same name.
        schema.create(IFilterMapperRM.INSTANCE.getName())
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("entity", String.class, FieldAttribute.REQUIRED)
                .addField("name", String.class)
                .addField("description", String.class)
                .addField("query", String.class)
                .addField("active", Boolean.TYPE)
                .addField("map", String.class);
    }

    /**
     * Schema-wide image step of version 18 (it runs before the per-class migrateImage calls). Its
     * body is not in the sources, so a file older than version 19 cannot be migrated; the app's
     * in-memory Realm starts empty and never runs a migration.
     */
    protected void migrateImages(final RealmSchema schema) {
        throw new IllegalStateException("Migration step 18 (migrateImages) is not available");
    }

    /**
     * Schema-wide named-field step of version 21. Its body is not in the sources, so a file older
     * than version 22 cannot be migrated; the app's in-memory Realm never runs a migration.
     */
    protected void migrateNamedField(final RealmSchema schema) {
        throw new IllegalStateException("Migration step 21 (migrateNamedField) is not available");
    }

    protected void migrateImage(RealmObjectSchema realm) {
        migrateNamedField(realm, "image");
    }

    protected void migrateNamedField(final RealmObjectSchema schema, final String fieldName) {
        // Works through a second field named fieldName plus "Temp". For example, "image" uses
        // "imageTemp".
        schema.addField(fieldName + "Temp", String.class)
                .transform((obj) -> {
                    DynamicRealmObject data = obj.get(fieldName);
                    // Objects whose field is null are skipped, so nothing is copied for them.
                    if (data == null) {
                        return;
                    }
                    obj.set(fieldName + "Temp", data.get("name"));
                })
                .removeField(fieldName)
                .renameField(fieldName + "Temp", fieldName);
    }

}
