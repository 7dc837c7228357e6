// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The objects a query found, in table order (or the order sort gave). A snapshot taken when the
 * query ran, not a live view; deleteAllFromRealm empties it. The objects are the stored ones.
 * Reading it after its Realm was closed fails, as in Realm.
 */
public class RealmResults<E> extends java.util.AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return rows.size();
    }

    /** The first object; IndexOutOfBoundsException when there is none. */
    public E first() {
        realm.checkIfValid();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /** Whether the results can still be read (their Realm is open). */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes these objects from the Realm (inside a write transaction). */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (rows.isEmpty()) return false;
        realm.store.delete(new ArrayList<>(rows));
        rows.clear();
        return true;
    }

    /**
     * New results sorted by the fields in turn (dotted paths through links allowed); null values
     * come first in ascending order, strings compare ignoring case first.
     */
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        ModelSchema schema = ModelSchema.of(clazz);
        final ModelSchema.Path[] paths = new ModelSchema.Path[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            paths[i] = schema.path(fieldNames[i]);
        }
        List<E> sorted = new ArrayList<>(rows);
        synchronized (realm.store) {
            Collections.sort(sorted, (a, b) -> {
                for (int i = 0; i < paths.length; i++) {
                    int c = RealmQuery.compare(paths[i].first(a), paths[i].first(b));
                    if (c != 0) return sortOrders[i] == Sort.DESCENDING ? -c : c;
                }
                return 0;
            });
        }
        return new RealmResults<>(realm, clazz, sorted);
    }
}
