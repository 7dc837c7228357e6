/*
 * Dagger component contract for the application: it injects ApplicationGotel as an AndroidInjector
 * and exposes the shared AppDependencies.
 */
package net.taldatix.gotelgestalmacen.component;

import android.app.Application;

import app.di.component.AppDependencies;
import dagger.android.AndroidInjector;
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.di.factory.RepositoryModule;

public interface AppComponent extends AndroidInjector<ApplicationGotel>, AppDependencies {

	/**
	 * Builder used to create the component; each setter returns the builder so calls can be
	 * chained before build().
	 */
	interface AppComponentBuilder {

		AppComponent.AppComponentBuilder application(Application application);

		AppComponent.AppComponentBuilder repositoryModule(RepositoryModule module);

		AppComponent build();
	}
}
