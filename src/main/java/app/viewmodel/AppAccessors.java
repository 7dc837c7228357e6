/*
 * Static accessors that reach application-wide objects through the data binder of the
 * BaseApplication instance, looking each one up again on every call with nothing cached here.
 */
package app.viewmodel;

import com.google.gson.Gson;

import app.base.BaseApplication;
import app.base.StringIds;
import app.menu2.MenuFilter;
import app.session2.Preferences;
import app.resources2.TextResolver;

public abstract class AppAccessors
{
    public static TextResolver getPrefs()
    {
        return BaseApplication.getInstance().getDataBinder().getConnectivityChecker();
    }

    public static String getApplicationId()
    {
        // Resolves StringIds.application_id through the TextResolver that getPrefs returns.
        return getPrefs().format(StringIds.application_id);
    }

    public static Preferences getRepository()
    {
        return BaseApplication.getInstance().getDataBinder().getAccountDataSource();
    }

    public static MenuFilter getApiClient()
    {
        return BaseApplication.getInstance().getDataBinder().getSessionRepository();
    }

    public static Gson getGson()
    {
        return BaseApplication.getInstance().getDataBinder().getGson();
    }

    public static Class getStartClass()
    {
        // Calls get() on the class provider on every call and returns a raw Class.
        return BaseApplication.getInstance().getDataBinder().getClassProvider().get();
    }
}
