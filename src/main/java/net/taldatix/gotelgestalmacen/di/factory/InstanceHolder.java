/*
 * Holds the shared ValueProvider returned by ValueProvider.create().
 */
package net.taldatix.gotelgestalmacen.di.factory;

abstract class InstanceHolder {
    static final ValueProvider INSTANCE = new ValueProvider();
}
