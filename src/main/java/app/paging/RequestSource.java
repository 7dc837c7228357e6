package app.paging;

import d.a.a.b.f_2;
import d.a.a.f.a_2;

/**
 * Source of one value, read directly or through a subscribed observer.
 */
public interface RequestSource<T> {
    T getValue();
    f_2<T> asObservable();
    void subscribe(a_2<T> disposableObserver);
    void dispose();
}
