/*
 * Runs a source's observable on one scheduler, delivers results on another and keeps every
 * subscribed observer in a shared disposable container. dispose cancels all of them, and the next
 * subscribe creates a new container, so the same source can be reused.
 */
package app.paging;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class AbstractRequestSource<T> implements RequestSource<T> {

    private CompositeDisposable subscription;
    private final Scheduler scheduler;
    private final Scheduler observeScheduler;

    public AbstractRequestSource(Scheduler scheduler, Scheduler observeScheduler) {
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public T getValue() {
        // Subscribes on the calling thread without the schedulers and blocks until completion; it
        // throws if the observable completes without emitting.
        return asObservable().blockingLast();
    }

    @Override
    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void subscribe(DisposableObserver<T> disposableObserver) {

        if (disposableObserver == null) {
            throw new IllegalArgumentException("disposableObserver must not be null");
        }

        // The observer is subscribed before it is tracked, so subscription work may already have
        // started when it joins the container.
        asObservable()
                .subscribeOn(scheduler)
                .observeOn(observeScheduler)
                .subscribeWith(disposableObserver);

        DisposableObserver<T> disposable = disposableObserver;
        if (subscription == null || subscription.isDisposed()) {
            subscription = new CompositeDisposable();
        }

        subscription.add(disposable);
    }

}
