// Stands in for Realm (io.realm, realm-android 10.x API names): an in-memory store written for
// this build, because Realm's native core (librealm-jni) does not load on this JVM.
//
// What it does, and how it differs from Realm:
// - One store per configuration path, living for the process and empty at start (so a migration
//   is never needed and RealmMigration is never called). Realm.init(Context) and
//   setDefaultConfiguration/getDefaultInstance work as in Realm; the encryption key is accepted
//   as given.
// - Models are read by reflection (see ModelSchema): columns are the instance fields, a column's
//   name is its @RealmField name or else the Java field name, @PrimaryKey marks the key.
// - Stored objects are the instances the store made when copying in (copyToRealmOrUpdate,
//   insertOrUpdate); queries hand out those instances, so changing one changes the store, as a
//   managed object does. Objects passed in are copied and stay unmanaged.
// - getDefaultInstance returns the thread's open instance of that configuration with a reference
//   count, as Realm does; close() releases one reference.
// - A write transaction takes the store's write lock (one writer at a time). Writes apply at
//   once, and readers of other threads may see a transaction's writes before
//   commitTransaction; cancelTransaction puts back the rows and values the store held when the
//   transaction began.
// - RealmResults are snapshots taken when findAll runs (not live), except that
//   deleteAllFromRealm empties them.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    final InMemoryStore store;
    private int references = 1;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, InMemoryStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Must run before any other Realm call; also sets a default configuration ("default.realm"). */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /** The module that stands for every model class of the app. */
    public static Object getDefaultModule() {
        return DefaultRealmModule.INSTANCE;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.getPath());
        if (realm != null && !realm.closed) {
            realm.references++;
            return realm;
        }
        realm = new Realm(configuration, InMemoryStore.open(configuration));
        open.put(configuration.getPath(), realm);
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        checkInSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Copies the object (and the objects it links to) into the store, replacing the stored object
     * with the same primary key; returns the stored object. The class needs a @PrimaryKey.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkHasPrimaryKey(object.getClass());
        @SuppressWarnings("unchecked")
        E stored = (E) store.copy(object, true, new IdentityHashMap<>());
        return stored;
    }

    /** As copyToRealmOrUpdate(E) for each object; the stored objects come back in the same order. */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) {
            return new ArrayList<>();
        }
        List<E> stored = new ArrayList<>();
        Map<Object, Object> visited = new IdentityHashMap<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            checkHasPrimaryKey(object.getClass());
            @SuppressWarnings("unchecked")
            E copy = (E) store.copy(object, true, visited);
            stored.add(copy);
        }
        return stored;
    }

    /**
     * Stores the object like copyToRealmOrUpdate without returning it. A class without a
     * @PrimaryKey gets a new row each time.
     */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        checkInSchema(object.getClass());
        store.copy(object, true, new IdentityHashMap<>());
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        store.deleteAll();
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
        store.mark();
        inTransaction = true;
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        store.rollback();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed because the Realm is not in a write transaction.");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Releases one reference; the last one closes the instance (ending an open write transaction,
     * whose writes stay).
     */
    public void close() {
        if (closed) return;
        if (--references > 0) return;
        closed = true;
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        Map<String, Realm> open = OPEN.get();
        if (open.get(getPath()) == this) {
            open.remove(getPath());
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void checkInSchema(Class<?> clazz) {
        if (!configuration.hasModelClass(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        checkInSchema(clazz);
        if (ModelSchema.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }
}
