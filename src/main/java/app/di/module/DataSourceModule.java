/*
 * Builds three stores from an AndroidResources: a SessionStore from SessionPreferences using the
 * injected Gson, a Preferences from SyncPreferences, and a SessionManager from UserPreferences.
 */
package app.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;

import app.prefs.SessionPreferences;
import app.prefs.SyncPreferences;
import app.prefs.UserPreferences;
import app.resources2.AndroidResources;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

@SuppressWarnings("unused")
public abstract class DataSourceModule {
    static SessionStore provideUserDataSource(final AndroidResources deviceInfo, final Gson gson) {
        return new SessionPreferences(deviceInfo, gson);
    }

    static Preferences provideAccountDataSource(final AndroidResources deviceInfo) {
        return new SyncPreferences(deviceInfo);
    }

    static SessionManager provideCatalogDataSource(final AndroidResources deviceInfo) {
        // A private Gson with DateFormat.LONG is built on each call, so Date handling here follows
        // that style, not the JsonDateSerializer set on the shared Gson.
        return new UserPreferences(deviceInfo, new GsonBuilder().setDateFormat(DateFormat.LONG).create());
    }
}
