/*
 * Declares getters for objects shared across the app; go by each getter's return type, since the
 * names don't match what they return.
 */
package app.di.component;

import com.google.gson.Gson;

import app.di.provider.ClassProvider;
import app.menu2.MenuFilter;
import app.resources2.TextResolver;
import app.session2.Preferences;

public interface AppDependencies {
    Preferences getAccountDataSource();

    MenuFilter getSessionRepository();

    ClassProvider getClassProvider();

    TextResolver getConnectivityChecker();

    Gson getGson();
}
