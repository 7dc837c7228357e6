/*
 * Builds the app's platform-facing objects, mostly from an Android Context. Each static method
 * constructs one new concrete object and returns it under an interface type, and the factory
 * classes in this package call these methods from their provide() methods. Method and parameter
 * names often differ from the types involved, so wire by type: provideFileAccess, for instance,
 * returns a ConnectivityChecker backed by NetworkStatus. Nothing here caches, so every call
 * creates a fresh instance.
 */
package app.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import app.errorreport.SentryReporter;
import app.filter.ListFilter;
import app.logging.LogReporter;
import app.menu2.MenuFilter;
import app.message.Event;
import app.network.NetworkEventController;
import app.platform.DeviceInfo;
import app.platform.NetworkStatus;
import app.platform.ResourceProvider;
import app.platform.SecureStorage;
import app.repository.query.Criteria;
import app.resources2.AndroidResources;
import app.resources2.ConnectivityChecker;
import app.resources2.LocalStorage;
import app.resources2.TextResolver;
import app.session.SessionEventHandler;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;
import domain.sync.SyncListener;
import net.taldatix.core.domain.util.gson.JsonCriteriaSerializer;
import net.taldatix.core.domain.util.gson.JsonDateSerializer;
import net.taldatix.core.domain.util.gson.JsonEnumSerializer;

@SuppressWarnings("unused")
public abstract class AppProvidersModule {
    static LocalStorage provideLocalStorage(final Context context, final TextResolver textResolver) {
        return new DeviceInfo(context, textResolver);
    }

    /**
     * The eight collaborators go into NetworkEventController in parameter order, so both
     * signatures must change together.
     */
    static Event provideDataRepository(final Context context, final ConnectivityChecker connectivityChecker,
            final Preferences preferences, final SessionManager sessionManager, final SentryReporter sentryReporter,
            final LogReporter logReporter, final SyncListener syncListener, final SessionEventHandler sessionEventHandler) {
        return new NetworkEventController(context, connectivityChecker, preferences, sessionManager, sentryReporter,
                logReporter, syncListener, sessionEventHandler);
    }

    static ConnectivityChecker provideFileAccess(final Context context) {
        return new NetworkStatus(context);
    }

    static MenuFilter provideSessionRepository(final SessionStore dataSource, final TextResolver connectivityChecker) {
        return new ListFilter(dataSource, connectivityChecker);
    }

    static AndroidResources provideDeviceInfo(final Context context) {
        return new SecureStorage(context);
    }

    /**
     * serializeNulls writes null fields as JSON null instead of omitting them; registerTypeAdapter
     * matches Date and Criteria exactly, so subclasses such as java.sql.Timestamp don't use
     * JsonDateSerializer.
     */
    static Gson provideGson() {
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date.class, new JsonDateSerializer())
                .registerTypeAdapter(Criteria.class, new JsonCriteriaSerializer())
                .registerTypeAdapterFactory(JsonEnumSerializer.FACTORY).create();
    }

    static TextResolver provideConnectivityChecker(final Context context) {
        return new ResourceProvider(context);
    }
}
