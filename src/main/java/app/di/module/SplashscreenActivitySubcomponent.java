/*
 * Injector that performs member injection into a given SplashscreenActivity.
 */
package app.di.module;

import net.taldatix.core.view.module.splashscreen.SplashscreenActivity;

public interface SplashscreenActivitySubcomponent extends dagger.android.AndroidInjector<SplashscreenActivity> {
}
