package app.paging;

import d.a.a.f.a_2;
import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

/**
 * Ignores values and completion; only errors are reported.
 */
public class LoggingObserver<T> extends a_2<T> {

    @Override
    public void d(T t) {
    }

    @Override
    public void a(Throwable e) {
        ExceptionReporter.report(e, "Error en caso de uso");
    }

    @Override
    public void b() {
    }

}
