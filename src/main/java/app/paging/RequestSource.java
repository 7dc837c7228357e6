/*
 * Source of one kind of value, readable with blocking, as an observable, or by subscribing an
 * observer, and disposable.
 */
package app.paging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public interface RequestSource<T> {
    T getValue();
    Observable<T> asObservable();
    void subscribe(DisposableObserver<T> disposableObserver);
    void dispose();
}
