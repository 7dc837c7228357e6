/*
 * Supplies an Event by gathering eight collaborators from their providers and passing them to
 * AppProvidersModule.provideDataRepository, which builds a new NetworkEventController. The
 * providers are stored at construction and resolved only when get() runs, so none of the
 * collaborators is obtained until an Event is requested. provide() is the static path for callers
 * that already hold all eight objects, and it turns a null module result into a
 * NullPointerException carrying the shown message.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.errorreport.SentryReporter;
import app.logging.LogReporter;
import app.message.Event;
import app.resources2.ConnectivityChecker;
import app.session.SessionEventHandler;
import app.session2.Preferences;
import app.session2.SessionManager;
import domain.sync.SyncListener;

public final class DataRepositoryFactory implements Factory<Event> {
    /**
     * Field names don't follow their element types; each field feeds the provide() argument of the
     * matching type, for example settingsProvider supplies the Preferences and mapperProvider the
     * SessionEventHandler.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ConnectivityChecker> fileAccessProvider;
    private final Provider<Preferences> settingsProvider;
    private final Provider<SessionManager> dataSourceProvider;
    private final Provider<SentryReporter> apiProvider;
    private final Provider<LogReporter> cacheProvider;
    private final Provider<SyncListener> sessionProvider;
    private final Provider<SessionEventHandler> mapperProvider;

    /**
     * Every argument has a distinct Provider type, so a misordered call fails to compile rather
     * than wiring the wrong object.
     */
    public DataRepositoryFactory(Provider<Context> contextProvider, Provider<ConnectivityChecker> fileAccessProvider, Provider<Preferences> settingsProvider,
            Provider<SessionManager> dataSourceProvider, Provider<SentryReporter> apiProvider, Provider<LogReporter> cacheProvider,
            Provider<SyncListener> sessionProvider, Provider<SessionEventHandler> mapperProvider) {
        this.contextProvider = contextProvider;
        this.fileAccessProvider = fileAccessProvider;
        this.settingsProvider = settingsProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.mapperProvider = mapperProvider;
    }

    public static DataRepositoryFactory create(Provider<Context> contextProvider, Provider<ConnectivityChecker> fileAccessProvider, Provider<Preferences> settingsProvider,
            Provider<SessionManager> dataSourceProvider, Provider<SentryReporter> apiProvider, Provider<LogReporter> cacheProvider,
            Provider<SyncListener> sessionProvider, Provider<SessionEventHandler> mapperProvider) {
        return new DataRepositoryFactory(contextProvider, fileAccessProvider, settingsProvider, dataSourceProvider, apiProvider, cacheProvider, sessionProvider, mapperProvider);
    }

    public static Event provide(Context context, ConnectivityChecker connectivityChecker, Preferences preferences,
            SessionManager sessionManager, SentryReporter sentryReporter, LogReporter logReporter,
            SyncListener syncListener, SessionEventHandler sessionEventHandler) {
        return Preconditions.checkNotNull(
                AppProvidersModule.provideDataRepository(context, connectivityChecker, preferences, sessionManager, sentryReporter,
                        logReporter, syncListener, sessionEventHandler),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Event get() {
        // Providers are resolved left to right in argument order; if one throws, the later ones
        // are never called and no NetworkEventController is built, and each successful call yields
        // a new one.
        return provide(this.contextProvider.get(), this.fileAccessProvider.get(), this.settingsProvider.get(), this.dataSourceProvider.get(), this.apiProvider.get(), this.cacheProvider.get(), this.sessionProvider.get(), this.mapperProvider.get());
    }
}
