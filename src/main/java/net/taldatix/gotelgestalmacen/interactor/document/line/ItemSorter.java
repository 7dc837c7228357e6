/*
 * Sorts a list of document lines in place. sortLines only stores the sort order, the list and the
 * warehouse. The sort itself runs when asObservable is subscribed: it builds the order's
 * comparator from the stored warehouse, sorts the stored list, then emits TRUE and completes.
 */
package net.taldatix.gotelgestalmacen.interactor.document.line;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.warehouse.model.Warehouse;

import java.util.Collections;
import java.util.List;

import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineSorter;

public class ItemSorter extends AbstractRequestSource<Boolean> implements DocumentLineSorter {

    private List<DocumentLine> items;
    private DocumentLine.SortOrder sortMode;
    private Warehouse comparatorProvider;

    public ItemSorter(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(emitter -> {
            // Collections.sort reorders the caller's own list, because only its reference was
            // stored. If sortLines was never called, the null fields throw here, and
            // Observable.create turns that into onError.
            Collections.sort(items, sortMode.getComparator(comparatorProvider));
            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
        });
    }

    @Override
    public void sortLines(DocumentLine.SortOrder sortMode, List<DocumentLine> lines, Warehouse itemContext) {
        this.sortMode = sortMode;
        this.items = lines;
        this.comparatorProvider = itemContext;
    }
}
