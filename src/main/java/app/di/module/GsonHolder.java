/*
 * Holds the single GsonFactory that GsonFactory.create() returns on every call.
 */
package app.di.module;

abstract class GsonHolder {
    static final GsonFactory INSTANCE = new GsonFactory();
}
