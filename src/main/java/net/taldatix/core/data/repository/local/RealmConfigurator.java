package net.taldatix.core.data.repository.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.resources2.AndroidResources;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

/**
 * Clase abstracta con los metodos necesarios para la configuración y establecimiento de las
 * configuraciones de Realm por base de datos.
 * **/
public abstract class RealmConfigurator {
    /**
     * Cleared at the end of configureRealm, so configureRealm works only once per instance. A
     * second call throws NullPointerException.
     */
    private AndroidResources cipher;

    /**
     * Realiza la creación de un nuevo configurador de Realm.
     * @param cipher Clase utilizada para la obtención de los recursos asociados a las claves de
     * cifrado.
     * **/
    public RealmConfigurator(final AndroidResources cipher){
        this.cipher = cipher;
    }

    /**
     * Permite obtener o crear la encriptación que se va a utilizar en la BD de Realm.
     * @return Bytes correspondientes a la clave de la encriptación.
     * **/
    private byte[] getOrCreateEncryptionKey() {
        byte[] passbytes;
        try {

            SharedPreferences prefs = this.cipher.getContext().getSharedPreferences("db_file_db", Context.MODE_PRIVATE);
            // Entries are keyed by the device serial, so each device keeps its own stored value in
            // db_file_db.
            String serializedId = Build.SERIAL;

            // A stored entry is turned back into key bytes. Without one, 64 new bytes become the
            // key, and only their transformed form is saved.
            if (prefs.contains(serializedId)) {
                String uuiden = prefs.getString(serializedId, "");
                passbytes = this.cipher.getAssetBytes(uuiden);
            } else {
                byte[] uuid = this.cipher.getRawBytes(64);
                byte[] transformed = this.cipher.transformBytes(uuid);

                SharedPreferences.Editor edit = prefs.edit();
                edit.putString(serializedId, new String(transformed));
                // apply writes asynchronously. The key in memory is used at once either way.
                edit.apply();
                passbytes = uuid;
            }
        } catch (Exception ex) {
            ExceptionReporter.report(ex,"Error setup BD");
            passbytes = "".getBytes();
        }
        return passbytes;
    }

    /**
     * Realiza la configuración BD antes de ser utilizada.
     * **/
    public void configureRealm() {
        Realm.init(this.cipher.getContext());

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.modules(Realm.getDefaultModule(),this.getContext());
        builder.schemaVersion(getSchemaVersion());
        builder.migration(getMigration());
        // Must run before cipher is cleared below, because it reads cipher.
        builder.encryptionKey(getOrCreateEncryptionKey());

        Realm.setDefaultConfiguration(builder.build());
        this.cipher = null;
    }

    /**
     * Obtiene el módulo adicional de la BD; en función del tipo se carga una configuración de Realm diferente.
     * @return Módulo de Realm de la BD.
     * **/
    public abstract Object getContext();
    /**
     * Obtiene el migrador de esquemas de BD.
     * @return Migrador de esquemas.
     * **/
    public abstract RealmMigration getMigration();
    /**
     * Obtiene la version BD actual.
     * @return Versión BD.
     * **/
    public abstract int getSchemaVersion();
}
