/*
 * Factory that creates the AndroidInjector for a given LoginActivity instance.
 */
package app.di.module;

import net.taldatix.core.view.module.login.LoginActivity;

public interface LoginActivitySubcomponentBuilder extends dagger.android.AndroidInjector.Factory<LoginActivity> {
}
