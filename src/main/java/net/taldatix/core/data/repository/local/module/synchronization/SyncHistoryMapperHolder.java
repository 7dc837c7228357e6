/*
 * Holds the single SyncHistoryMapperFactory, created when this class is first initialized.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

abstract class SyncHistoryMapperHolder {
    static final SyncHistoryMapperFactory INSTANCE = new SyncHistoryMapperFactory();
}
