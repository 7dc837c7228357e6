/*
 * Builds SentryReporter instances from five injected providers, each mapped to the constructor
 * argument in the same position. create only stores the providers; nothing is resolved until get,
 * which fetches every provider and builds a new reporter on each call. newInstance builds directly
 * from values that are already resolved.
 */
package app.errorreport;

import android.content.Context;

import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Crea una instancia para informar de los errores inesperados producidos por la app.
 */
public final class SentryReporterFactory implements Factory<SentryReporter> {

    /**
     * Providers are held rather than values so each dependency is resolved when get runs, not when
     * the factory is made.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LocalStorage> appConfigProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<Preferences> serverInfoProvider;
    private final Provider<SessionStore> companyProvider;

    public SentryReporterFactory(Provider<Context> context,
                                 Provider<LocalStorage> appConfig,
                                 Provider<SessionManager> session,
                                 Provider<Preferences> deviceInfo,
                                 Provider<SessionStore> company) {
        this.contextProvider = context;
        this.appConfigProvider = appConfig;
        this.sessionProvider = session;
        this.serverInfoProvider = deviceInfo;
        this.companyProvider = company;
    }

    public static SentryReporterFactory create(Provider<Context> context,
                                               Provider<LocalStorage> appConfig,
                                               Provider<SessionManager> session,
                                               Provider<Preferences> deviceInfo,
                                               Provider<SessionStore> company) {
        return new SentryReporterFactory(context, appConfig, session, deviceInfo, company);
    }

    /**
     * Constructs directly without providers, passing arguments in constructor order.
     */
    public static SentryReporter newInstance(Context context,
                                             LocalStorage config,
                                             SessionManager session,
                                             Preferences deviceInfo,
                                             SessionStore companyData) {
        return new SentryReporter(context, config, session, deviceInfo, companyData);
    }

    /**
     * Each call constructs a new SentryReporter, whose constructor wraps whatever default uncaught
     * handler is current at that moment and registers itself on the event bus.
     */
    @Override
    public SentryReporter get() {
        return newInstance(contextProvider.get(),
                appConfigProvider.get(),
                sessionProvider.get(),
                serverInfoProvider.get(),
                companyProvider.get());
    }
}
