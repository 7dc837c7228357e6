// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm.internal;

/**
 * Implemented by Realm's generated proxy subclasses of the models. The in-memory store has no
 * proxies and stores plain model instances, so no object implements it and the models'
 * "if (this instanceof RealmObjectProxy)" branch never runs.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
