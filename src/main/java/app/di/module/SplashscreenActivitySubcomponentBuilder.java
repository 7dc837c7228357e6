/*
 * Factory that creates the AndroidInjector for a given SplashscreenActivity instance.
 */
package app.di.module;

import net.taldatix.core.view.module.splashscreen.SplashscreenActivity;

public interface SplashscreenActivitySubcomponentBuilder extends dagger.android.AndroidInjector.Factory<SplashscreenActivity> {
}
