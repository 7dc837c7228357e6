/*
 * Dagger factory for SyncHistoryMapper: create hands out one shared factory, while get builds a
 * new mapper on every call.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

import dagger.internal.Factory;

public final class SyncHistoryMapperFactory implements Factory<SyncHistoryMapper> {
    @Override
    public SyncHistoryMapper get() {
        return newInstance();
    }

    public static SyncHistoryMapperFactory create() {
        // The shared factory lives in SyncHistoryMapperHolder, which the JVM initializes only on
        // first access.
        return SyncHistoryMapperHolder.INSTANCE;
    }

    public static SyncHistoryMapper newInstance() {
        return new SyncHistoryMapper();
    }
}
