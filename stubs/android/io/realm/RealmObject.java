// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/**
 * Base class of the stored models. The in-memory store keeps plain instances of the subclasses
 * (there are no generated proxies), reading and writing their fields by reflection.
 */
public abstract class RealmObject implements RealmModel {
}
