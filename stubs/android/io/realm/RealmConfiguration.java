// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Settings of a Realm: file name and directory (which together identify the in-memory store),
 * the modules that make up its schema, the schema version, the migration and the encryption key.
 * The key is kept as given; the in-memory store is not encrypted.
 */
public final class RealmConfiguration {

    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final List<Object> modules;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final byte[] key;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.fileName = builder.fileName;
        this.modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.key = builder.key;
    }

    public String getPath() {
        return new File(directory, fileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    /** Whether the schema made of this configuration's modules contains the class. */
    boolean hasModelClass(Class<?> modelClass) {
        for (Object module : modules) {
            if (module instanceof DefaultRealmModule) return true;
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) continue;
            if (annotation.allClasses()) return true;
            if (Arrays.asList(annotation.classes()).contains(modelClass)) return true;
        }
        return false;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private final Set<Object> modules = new LinkedHashSet<>();
        private long schemaVersion;
        private RealmMigration migration;
        private byte[] key;

        /** Needs Realm.init(Context) first: the file lives in the app's files directory. */
        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
            modules.add(Realm.getDefaultModule());
        }

        /** Replaces the schema's modules (the default module included) with the given ones. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) addModule(module);
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) return;
            if (!(module instanceof DefaultRealmModule) && !module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            modules.add(module);
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        /** Accepted as given (the in-memory store is not encrypted). */
        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            this.key = key.clone();
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
