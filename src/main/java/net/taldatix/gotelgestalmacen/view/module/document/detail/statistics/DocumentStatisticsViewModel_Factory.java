package net.taldatix.gotelgestalmacen.view.module.document.detail.statistics;

import dagger.internal.Factory;

/**
 * Each get() builds a new view model; it has no dependencies.
 */
public final class DocumentStatisticsViewModel_Factory implements Factory<DocumentStatisticsViewModel> {
    private static final DocumentStatisticsViewModel_Factory INSTANCE = new DocumentStatisticsViewModel_Factory();

    public static DocumentStatisticsViewModel_Factory create() {
        return INSTANCE;
    }

    public static DocumentStatisticsViewModel newInstance() {
        return new DocumentStatisticsViewModel();
    }

    @Override
    public DocumentStatisticsViewModel get() {
        return newInstance();
    }
}
