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
        schema.c("IdValueRM")
                .a("id", Long.TYPE);

        schema.c("UuidValueRM")
                .a("uuid", String.class, FieldAttribute.REQUIRED);
    }

    protected void createFilterSchema(RealmSchema schema) {
        // The schema name is taken from the filter mapper, so both always use the same name.
        schema.c(IFilterMapperRM.INSTANCE.getName())
                .a("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .a("entity", String.class, FieldAttribute.REQUIRED)
                .a("name", String.class)
                .a("description", String.class)
                .a("query", String.class)
                .a("active", Boolean.TYPE)
                .a("map", String.class);
    }

    protected void migrateImage(RealmObjectSchema realm) {
        migrateNamedField(realm, "image");
    }

    protected void migrateNamedField(final RealmObjectSchema schema, final String fieldName) {
        // Works through a second field named fieldName plus "Temp". For example, "image" uses
        // "imageTemp".
        schema.a(fieldName + "Temp", String.class)
                .s((obj) -> {
                    DynamicRealmObject data = obj.i1(fieldName);
                    // Objects whose field is null are skipped, so nothing is copied for them.
                    if (data == null) {
                        return;
                    }
                    obj.q1(fieldName + "Temp", data.i1("name"));
                })
                .p(fieldName)
                .q(fieldName + "Temp", fieldName);
    }

}
