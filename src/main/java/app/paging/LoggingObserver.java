/*
 * Observer that ignores values and completion and passes any error to ExceptionReporter with a
 * fixed message.
 */
package app.paging;

import io.reactivex.rxjava3.observers.DisposableObserver;
import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

public class LoggingObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        ExceptionReporter.report(e, "Error en caso de uso");
    }

    @Override
    public void onComplete() {
    }

}
