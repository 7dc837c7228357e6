/*
 * Dagger factory that builds a SplashViewModel from three providers. get reads each provider at
 * the moment it is called and returns a new view model every time. newInstance skips the providers
 * and takes the dependencies directly, and create is a static shortcut for the constructor.
 */
package net.taldatix.core.view.module.splashscreen;

import app.resources2.LocalStorage;
import app.session2.SessionManager;
import app.session2.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModelFactory
        implements Factory<SplashViewModel> {

    private final Provider<SessionManager> repositoryProvider;

    private final Provider<SessionStore> settingsProvider;

    private final Provider<LocalStorage> deviceInfoProvider;

    public SplashViewModelFactory(Provider<SessionManager> repositoryProvider, Provider<SessionStore> settingsProvider,
                                  Provider<LocalStorage> deviceInfoProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public SplashViewModel get() {
        // The providers are read in constructor order: session manager, session store, then local
        // storage.
        return newInstance(repositoryProvider.get(), settingsProvider.get(), deviceInfoProvider.get());
    }

    public static SplashViewModelFactory create(Provider<SessionManager> repositoryProvider,
                                                Provider<SessionStore> settingsProvider, Provider<LocalStorage> deviceInfoProvider) {
        return new SplashViewModelFactory(repositoryProvider, settingsProvider, deviceInfoProvider);
    }

    public static SplashViewModel newInstance(SessionManager userRepository, SessionStore settings,
                                              LocalStorage deviceInfo) {
        return new SplashViewModel(userRepository, settings, deviceInfo);
    }
}
