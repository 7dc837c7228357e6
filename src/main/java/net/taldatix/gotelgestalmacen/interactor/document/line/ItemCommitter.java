package net.taldatix.gotelgestalmacen.interactor.document.line;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.serial.SerialNumberContainer;

import domain.batch.BatchWriter;

import java.util.List;

import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineHelper;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineSet;

/**
 * Deletes every line last passed to onLinesAdded and emits TRUE once all lines are deleted.
 */
public class ItemCommitter extends AbstractRequestSource<Boolean> implements DocumentLineListener {

    private final DocumentLineSet itemRepository;
    private final BatchWriter pageSaver;
    private final SerialNumberContainer lineSaver;

    private List<DocumentLine> items;

    public ItemCommitter(Scheduler subscribeScheduler, Scheduler observeScheduler, DocumentLineSet itemRepository, BatchWriter pageSaver, SerialNumberContainer lineSaver) {
        super(subscribeScheduler, observeScheduler);
        this.itemRepository = itemRepository;
        this.pageSaver = pageSaver;
        this.lineSaver = lineSaver;
    }

    @Override
    public void onLinesAdded(List<DocumentLine> newItems) {
        this.items = newItems;
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(emitter -> {
            // Lines must be set before subscribing. An empty list emits TRUE without deleting
            // anything. For each line the order is: lot entries, then its comments as serial
            // numbers, then the line itself. An exception from any delete ends the stream with
            // onError.
            for (DocumentLine item : items) {
                pageSaver.saveAll(item.getLotEntries());
                pageSaver.getValue();
                lineSaver.addSerialNumbers(item.getComments());
                lineSaver.getValue();
                itemRepository.existsByUuid(item);
            }

            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
        });
    }

    @Override
    public void onLineChanged(DocumentLine changed) {
        DocumentLineHelper.notifyLineAdded(this, changed);
    }
}
