// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A list field of a model (links to other models or plain values). Stored objects hold their
 * own RealmList, filled with the stored objects they link to.
 */
public class RealmList<E> extends java.util.AbstractList<E> {

    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        for (E object : objects) items.add(object);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }
}
