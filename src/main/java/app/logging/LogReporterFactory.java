/*
 * Provides LogReporter instances by resolving four providers when get runs and passing them in
 * constructor order. Every get call builds a new reporter, and each new reporter configures XLog
 * and subscribes itself to the event bus during construction. create only stores the providers,
 * while newInstance skips them and takes resolved values.
 */
package app.logging;

import dagger.internal.Factory;

import task.listener.TaskFilterListener;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.LocalStorage;

import javax.inject.Provider;

public final class LogReporterFactory implements Factory<LogReporter> {

    /**
     * Held as providers so resolution waits until get is called.
     */
    private final Provider<TaskFilterListener> fileStoreProvider;
    private final Provider<LocalStorage> appConfigProvider;
    private final Provider<SessionStore> companyProvider;
    private final Provider<SessionManager> sessionProvider;

    public LogReporterFactory(Provider<TaskFilterListener> fileStore,
                              Provider<LocalStorage> appConfig,
                              Provider<SessionStore> companyInfo,
                              Provider<SessionManager> session) {
        this.fileStoreProvider = fileStore;
        this.appConfigProvider = appConfig;
        this.companyProvider = companyInfo;
        this.sessionProvider = session;
    }

    public static LogReporterFactory create(Provider<TaskFilterListener> fileStore,
                                            Provider<LocalStorage> appConfig,
                                            Provider<SessionStore> companyInfo,
                                            Provider<SessionManager> session) {
        return new LogReporterFactory(fileStore, appConfig, companyInfo, session);
    }

    public static LogReporter newInstance(TaskFilterListener fileStore,
                                          LocalStorage appConfig,
                                          SessionStore companyInfo,
                                          SessionManager session) {
        return new LogReporter(fileStore, appConfig, companyInfo, session);
    }

    /**
     * Resolves all four providers on every call, so each result is a separately constructed
     * reporter.
     */
    @Override
    public LogReporter get() {
        return newInstance(
                fileStoreProvider.get(),
                appConfigProvider.get(),
                companyProvider.get(),
                sessionProvider.get());
    }
}
