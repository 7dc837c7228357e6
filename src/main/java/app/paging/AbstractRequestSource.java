package app.paging;

import d.a.a.b.m;
import d.a.a.c.a_2;

public abstract class AbstractRequestSource<T> implements RequestSource<T> {

    private a_2 subscription;
    private final m scheduler;
    private final m observeScheduler;

    public AbstractRequestSource(m scheduler, m observeScheduler) {
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public T getValue() {
        // Bypasses the schedulers that subscribe applies.
        return asObservable().c();
    }

    @Override
    public void dispose() {
        if (subscription != null && !subscription.e()) {
            subscription.dispose();
        }
    }

    @Override
    public void subscribe(d.a.a.f.a_2<T> disposableObserver) {

        // Rejected before anything is requested.
        if (disposableObserver == null) {
            throw new IllegalArgumentException("disposableObserver must not be null");
        }

        asObservable()
                .j(scheduler)
                .f(observeScheduler)
                .k(disposableObserver);

        d.a.a.f.a_2<T> disposable = disposableObserver;
        // Created on first use and recreated whenever e() is true.
        if (subscription == null || subscription.e()) {
            subscription = new a_2();
        }

        subscription.c(disposable);
    }

}
