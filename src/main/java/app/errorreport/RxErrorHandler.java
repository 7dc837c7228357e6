/*
 * Installs a global RxJava error hook that forwards each received error to the exception reporter
 * under one fixed label.
 */
package app.errorreport;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

public abstract class RxErrorHandler {

    public static void initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(e -> ExceptionReporter.report(e, "RxJavaPlugins UndeliverableException"));
    }

}
