/*
 * Application class that builds the Dagger component and returns it as the dagger.android
 * injector. The component gets a RepositoryModule wrapping a SecureStorage bound to this
 * application, plus the application itself. The same component is then exposed through
 * getDataBinder and can be replaced with setAppComponent.
 */
package net.taldatix.gotelgestalmacen;

import app.base.BaseApplication;
import app.platform.SecureStorage;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import net.taldatix.gotelgestalmacen.component.AppComponent;
import net.taldatix.gotelgestalmacen.component.DaggerAppComponent;
import net.taldatix.gotelgestalmacen.di.factory.RepositoryModule;

public class ApplicationGotel
        extends BaseApplication {

    private AppComponent appComponent;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // inicia Dagger
        AppComponent.AppComponentBuilder builder = DaggerAppComponent.builder();
        builder.repositoryModule(new RepositoryModule(new SecureStorage(this)));
        builder.application(this);
        AppComponent component = builder.build();
        // Stored before returning, so getDataBinder answers as soon as injection starts. Before
        // this method runs it returns null.
        setAppComponent(component);
        return getDataBinder();
    }

    @Override
    public AppComponent getDataBinder() {
        return appComponent;
    }

    /**
     * Replacing the component only changes later getDataBinder results. The injector already
     * returned by applicationInjector is still the old object.
     */
    public void setAppComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
