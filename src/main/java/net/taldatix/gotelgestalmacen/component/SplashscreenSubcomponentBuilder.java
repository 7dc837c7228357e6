/*
 * Factory that wraps a SplashscreenActivity in a SplashscreenInjector bound to the same component
 * as this factory.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.splashscreen.SplashscreenActivity;
import app.di.module.SplashscreenActivitySubcomponent;
import app.di.module.SplashscreenActivitySubcomponentBuilder;

final class SplashscreenSubcomponentBuilder implements SplashscreenActivitySubcomponentBuilder {
    final DaggerAppComponent component;

    SplashscreenSubcomponentBuilder(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SplashscreenActivitySubcomponent create(SplashscreenActivity instance) {
        // A null activity throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new SplashscreenInjector(component, instance);
    }
}
