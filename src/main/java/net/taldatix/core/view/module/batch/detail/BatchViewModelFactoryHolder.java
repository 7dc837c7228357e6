/*
 * Holds the shared BatchViewModelFactory, which the JVM creates when this class is first
 * initialized.
 */
package net.taldatix.core.view.module.batch.detail;

abstract class BatchViewModelFactoryHolder {
    static final BatchViewModelFactory INSTANCE = new BatchViewModelFactory();
}
