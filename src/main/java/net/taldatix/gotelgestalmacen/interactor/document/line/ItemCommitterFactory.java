/*
 * Builds ItemCommitter objects for injection. get takes one value from each of five providers and
 * passes them through newInstance to the ItemCommitter constructor in declaration order: the
 * schedulers first, then the line set, the batch writer and the serial number container.
 */
package net.taldatix.gotelgestalmacen.interactor.document.line;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.serial.SerialNumberContainer;

import domain.batch.BatchWriter;

import net.taldatix.gotelgestalmacen.document.line.DocumentLineSet;

public final class ItemCommitterFactory implements Factory<ItemCommitter> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    /**
     * Its DocumentLineSet receives existsByUuid for every line in the committer's loop.
     */
    private final Provider<DocumentLineSet> itemRepositoryProvider;
    /**
     * Its BatchWriter is given each line's lot entries through saveAll.
     */
    private final Provider<BatchWriter> pageSaverProvider;
    /**
     * Its SerialNumberContainer is given each line's comments through addSerialNumbers.
     */
    private final Provider<SerialNumberContainer> lineSaverProvider;

    public ItemCommitterFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<DocumentLineSet> itemRepositoryProvider, Provider<BatchWriter> pageSaverProvider, Provider<SerialNumberContainer> lineSaverProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.pageSaverProvider = pageSaverProvider;
        this.lineSaverProvider = lineSaverProvider;
    }

    public static ItemCommitterFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<DocumentLineSet> itemRepositoryProvider, Provider<BatchWriter> pageSaverProvider, Provider<SerialNumberContainer> lineSaverProvider) {
        return new ItemCommitterFactory(subscribeSchedulerProvider, observeSchedulerProvider, itemRepositoryProvider, pageSaverProvider, lineSaverProvider);
    }

    public static ItemCommitter newInstance(Scheduler subscribeSchedulerProvider, Scheduler observeSchedulerProvider, DocumentLineSet itemRepositoryProvider, BatchWriter pageSaverProvider, SerialNumberContainer lineSaverProvider) {
        return new ItemCommitter(subscribeSchedulerProvider, observeSchedulerProvider, itemRepositoryProvider, pageSaverProvider, lineSaverProvider);
    }

    @Override
    public ItemCommitter get() {
        // Each call builds a new committer, so the lines passed to onLinesAdded are held only by
        // that instance and must arrive before subscribing.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), itemRepositoryProvider.get(), pageSaverProvider.get(), lineSaverProvider.get());
    }
}
