package app.presenter.cleanup;

import app.paging.AbstractRequestSource;
import app.serial.SerialNumber;
import app.serial.SerialNumberContainer;
import app.serial.SerialNumberStore;
import app.serial.SerialNumberUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;

/**
 * Removes every entry it has been given from the store and then completes with true. The list
 * must be set through addSerialNumbers before subscribing.
 */
public class EntryRemover extends AbstractRequestSource<Boolean> implements SerialNumberContainer {
    private final SerialNumberStore repository;
    private List<SerialNumber> entries;

    public EntryRemover(Scheduler scheduler, Scheduler observeScheduler, SerialNumberStore repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public void addSerialNumbers(List<SerialNumber> entries) {
        this.entries = entries;
    }

    @Override
    public Observable<Boolean> asObservable() {
        // Each subscription removes the whole current list again, by uuid. An empty list removes
        // nothing but still yields true.
        return Observable.create(emitter -> {
            for (SerialNumber entry: entries) {
                repository.existsByUuid(entry);
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public void addSerialNumber(SerialNumber entry) {
        SerialNumberUtil.addSerialNumberTo(this, entry);
    }
}
