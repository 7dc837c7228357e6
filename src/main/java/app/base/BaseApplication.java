/*
 * Android application base that installs MultiDex once a base context is attached, then in
 * onCreate stores the application context and a main-looper Handler in static volatile fields and
 * forces the injected lazy Event to be built. getInstance casts the stored context back and
 * returns null until initialize has run.
 */
package app.base;

import android.content.Context;
import android.os.Handler;

import app.message.Event;
import app.message.log.Logger;
import app.di.component.AppDependencies;
import dagger.Lazy;
import dagger.android.DaggerApplication;
import androidx.multidex.MultiDex;

public abstract class BaseApplication extends DaggerApplication {
    public static volatile Context appContext;
    public static volatile Handler mainHandler;
    protected Lazy<Event> component;

    public static BaseApplication getInstance(){
        return ((BaseApplication)appContext);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    protected void initialize(){
        Logger.debug("Iniciando aplicaci\u00f3n");
        appContext = getApplicationContext();
        mainHandler = new Handler(getApplicationContext().getMainLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("onCreate aplicaci\u00f3n");
        initialize();
        // component is set by injection during super.onCreate(); calling get() creates the Event
        // eagerly rather than on first use.
        component.get();
    }

    public abstract AppDependencies getDataBinder();
}
