// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one Realm file (one configuration path), kept for the life of the process: one
 * table (insertion-ordered list of stored instances) per model class, plus a primary-key index.
 * Every access to the tables synchronizes on the store; write transactions of different threads
 * are serialized by writeLock.
 */
final class InMemoryStore {

    private static final Map<String, InMemoryStore> STORES = new ConcurrentHashMap<>();

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion = -1;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Rows, indexes and every row's values as the open write transaction found them. */
    private Map<Class<?>, List<Object>> savedTables;
    private Map<Class<?>, Map<Object, Object>> savedKeys;
    private Map<Object, Object[]> savedRows;

    private InMemoryStore(String path) {
        this.path = path;
    }

    /**
     * The store for the configuration's path, made on first use. Opening it with a schema version
     * lower than the one it holds fails as in Realm; a higher version is taken over while the
     * store is still empty (nothing to migrate), and refused otherwise.
     */
    static InMemoryStore open(RealmConfiguration configuration) {
        InMemoryStore store = STORES.computeIfAbsent(configuration.getPath(), InMemoryStore::new);
        synchronized (store) {
            long version = configuration.getSchemaVersion();
            if (store.schemaVersion < 0 || (version > store.schemaVersion && store.managed.isEmpty())) {
                store.schemaVersion = version;
            } else if (version < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + version
                        + " is less than last set version " + store.schemaVersion + ".");
            } else if (version > store.schemaVersion) {
                throw new IllegalStateException("The in-memory Realm at " + store.path + " holds data of schema version "
                        + store.schemaVersion + "; it cannot migrate it to " + version + ".");
            }
        }
        return store;
    }

    synchronized boolean isManaged(Object model) {
        return managed.contains(model);
    }

    /** Snapshot of a table, in insertion order. */
    synchronized List<Object> rows(Class<?> modelClass) {
        List<Object> table = tables.get(modelClass);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    /**
     * Stores the object and everything it links to, returning the stored instance. An object with
     * a primary key replaces the fields of the stored row with the same key when update is true;
     * objects without one always become new rows. Objects already stored are returned as they are.
     */
    synchronized Object copy(Object model, boolean update, Map<Object, Object> visited) {
        if (model == null) return null;
        if (managed.contains(model)) return model;
        Object done = visited.get(model);
        if (done != null) return done;
        ModelSchema schema = ModelSchema.of(model.getClass());
        Object target = null;
        boolean created = false;
        if (schema.primaryKey != null) {
            Object key = schema.primaryKeyOf(model);
            Map<Object, Object> index = keys.get(schema.modelClass);
            target = index == null ? null : index.get(key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key
                        + " in " + schema.getClassName());
            }
        }
        if (target == null) {
            target = schema.newInstance();
            created = true;
        }
        visited.put(model, target);
        for (ModelSchema.Column column : schema.columns.values()) {
            column.set(target, storedValue(column, column.get(model), update, visited));
        }
        if (created) {
            tables.computeIfAbsent(schema.modelClass, c -> new ArrayList<>()).add(target);
            managed.add(target);
            if (schema.primaryKey != null) {
                keys.computeIfAbsent(schema.modelClass, c -> new HashMap<>()).put(schema.primaryKeyOf(target), target);
            }
        }
        return target;
    }

    private Object storedValue(ModelSchema.Column column, Object value, boolean update, Map<Object, Object> visited) {
        if (column.kind == ModelSchema.Kind.LIST) {
            RealmList<Object> list = new RealmList<>();
            if (value != null) {
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? copy(element, update, visited) : storedScalar(element));
                }
            }
            return list;
        }
        if (value instanceof RealmModel) return copy(value, update, visited);
        return storedScalar(value);
    }

    private static Object storedScalar(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    /**
     * Removes stored rows. As in Realm, links to them become null and list entries pointing at
     * them disappear; the rows they link to stay.
     */
    synchronized void delete(Collection<?> rows) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object row : rows) {
            if (managed.remove(row)) gone.add(row);
        }
        if (gone.isEmpty()) return;
        Set<Class<?>> goneClasses = new java.util.HashSet<>();
        for (Object row : gone) goneClasses.add(row.getClass());
        for (Class<?> c : goneClasses) {
            List<Object> table = tables.get(c);
            if (table != null) table.removeIf(gone::contains);
            Map<Object, Object> index = keys.get(c);
            if (index != null) index.values().removeIf(gone::contains);
        }
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            ModelSchema schema = ModelSchema.of(entry.getKey());
            for (ModelSchema.Column column : schema.columns.values()) {
                if (!mayLinkTo(column, goneClasses)) continue;
                for (Object row : entry.getValue()) {
                    Object value = column.get(row);
                    if (value instanceof List) {
                        ((List<?>) value).removeIf(gone::contains);
                    } else if (value != null && gone.contains(value)) {
                        column.set(row, null);
                    }
                }
            }
        }
    }

    private static boolean mayLinkTo(ModelSchema.Column column, Set<Class<?>> classes) {
        if (column.kind == ModelSchema.Kind.LIST && column.elementKind == ModelSchema.Kind.OTHER) return true;
        if (column.target == null) return false;
        for (Class<?> c : classes) {
            if (column.target.isAssignableFrom(c)) return true;
        }
        return false;
    }

    /** Remembers the rows and their values, for rollback. */
    synchronized void mark() {
        savedTables = new LinkedHashMap<>();
        tables.forEach((c, table) -> savedTables.put(c, new ArrayList<>(table)));
        savedKeys = new HashMap<>();
        keys.forEach((c, index) -> savedKeys.put(c, new HashMap<>(index)));
        savedRows = new IdentityHashMap<>();
        for (Object row : managed) {
            List<Object> values = new ArrayList<>();
            for (ModelSchema.Column column : ModelSchema.of(row.getClass()).columns.values()) {
                Object value = column.get(row);
                values.add(value instanceof List ? new ArrayList<>((List<?>) value) : value);
            }
            savedRows.put(row, values.toArray());
        }
    }

    /** Puts back the rows and values that mark() remembered. */
    @SuppressWarnings("unchecked")
    synchronized void rollback() {
        tables.clear();
        tables.putAll(savedTables);
        keys.clear();
        keys.putAll(savedKeys);
        managed.clear();
        managed.addAll(savedRows.keySet());
        savedRows.forEach((row, values) -> {
            int i = 0;
            for (ModelSchema.Column column : ModelSchema.of(row.getClass()).columns.values()) {
                Object value = values[i++];
                if (value instanceof List) {
                    RealmList<Object> list = new RealmList<>();
                    list.addAll((List<Object>) value);
                    value = list;
                }
                column.set(row, value);
            }
        });
    }

    /** Empties every table. */
    synchronized void deleteAll() {
        tables.clear();
        keys.clear();
        managed.clear();
    }
}
