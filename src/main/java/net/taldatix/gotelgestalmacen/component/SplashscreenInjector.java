/*
 * Injects a SplashscreenActivity from the shared DaggerAppComponent. It sets the dispatching
 * Android injector, then a view model factory taken from viewModelProvider through
 * BaseActivityMembersInjector.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.core.view.module.splashscreen.SplashscreenActivity;
import app.di.module.SplashscreenActivitySubcomponent;
import app.ui.base.BaseActivityMembersInjector;

final class SplashscreenInjector implements SplashscreenActivitySubcomponent {
    final DaggerAppComponent component;

    SplashscreenInjector(DaggerAppComponent component, SplashscreenActivity instance) {
        this.component = component;
    }

    /**
     * Works in place on the given activity and returns it; the returned reference is not used by
     * inject.
     */
    private SplashscreenActivity injectSplashscreenActivity(SplashscreenActivity splashscreenActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(splashscreenActivity, component.dispatchingInjector());
        BaseActivityMembersInjector.injectViewModelFactory(splashscreenActivity, component.viewModelProvider.get());
        return splashscreenActivity;
    }

    @Override
    public void inject(SplashscreenActivity instance) {
        injectSplashscreenActivity(instance);
    }
}
