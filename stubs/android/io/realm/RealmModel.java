// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/** Marker of a stored model class (a class extending RealmObject, or annotated with RealmClass). */
public interface RealmModel {
}
