// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

/**
 * The module Realm.getDefaultModule() returns: it stands for every model class of the app, so a
 * configuration that includes it accepts any RealmModel class.
 */
final class DefaultRealmModule {
    static final DefaultRealmModule INSTANCE = new DefaultRealmModule();

    private DefaultRealmModule() {
    }
}
