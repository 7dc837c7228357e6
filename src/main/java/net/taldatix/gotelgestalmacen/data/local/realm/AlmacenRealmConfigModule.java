/*
 * Supplies this app's Realm settings to RealmConfigurator: a new AlmacenRealmModule from
 * getContext, AlmacenRealmMigration as the migration, and schema version 29.
 */
package net.taldatix.gotelgestalmacen.data.local.realm;

import app.resources2.AndroidResources;

import io.realm.RealmMigration;

import net.taldatix.core.data.repository.local.AlmacenRealmModule;
import net.taldatix.core.data.repository.local.RealmConfigurator;

/**
 * Configuración de realm para la app de gestal
 */
public final class AlmacenRealmConfigModule extends RealmConfigurator {

    public AlmacenRealmConfigModule(AndroidResources androidResources) {
        super(androidResources);
    }

    @Override
    public Object getContext() {
        return new AlmacenRealmModule();
    }

    @Override
    public RealmMigration getMigration() {
        return new AlmacenRealmMigration();
    }

    @Override
    public int getSchemaVersion() {
        // Raising this number needs a matching block in AlmacenRealmMigration, whose last block
        // handles version 28.
        return 29;
    }
}
