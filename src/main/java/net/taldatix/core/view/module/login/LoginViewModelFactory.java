/*
 * Builds LoginViewModel instances for Dagger. get pulls one value from each of the four providers
 * on every call and passes them to the constructor. create wraps the providers into a factory, and
 * newInstance builds a view model from values already in hand. The factory keeps no instance
 * between calls, so each get yields a new view model.
 */
package net.taldatix.core.view.module.login;

import javax.inject.Provider;

import app.resources2.LocalStorage;
import app.session2.Preferences;
import app.session2.SessionManager;

import login.LoginRequest;

public final class LoginViewModelFactory implements dagger.internal.Factory<LoginViewModel> {
    private final Provider<LoginRequest> authRepoProvider;
    private final Provider<LocalStorage> repoProvider;
    private final Provider<SessionManager> settingsProvider;
    private final Provider<Preferences> ftpLoggerProvider;

    public LoginViewModelFactory(Provider<LoginRequest> authRepoProvider, Provider<LocalStorage> repoProvider, Provider<SessionManager> settingsProvider, Provider<Preferences> ftpLoggerProvider) {
        this.authRepoProvider = authRepoProvider;
        this.repoProvider = repoProvider;
        this.settingsProvider = settingsProvider;
        this.ftpLoggerProvider = ftpLoggerProvider;
    }

    @Override
    public LoginViewModel get() {
        // The argument order matches the constructor: request, storage, session manager, then
        // preferences.
        return newInstance(authRepoProvider.get(), repoProvider.get(), settingsProvider.get(), ftpLoggerProvider.get());
    }

    public static LoginViewModelFactory create(Provider<LoginRequest> authRepoProvider, Provider<LocalStorage> repoProvider, Provider<SessionManager> settingsProvider, Provider<Preferences> ftpLoggerProvider) {
        return new LoginViewModelFactory(authRepoProvider, repoProvider, settingsProvider, ftpLoggerProvider);
    }

    public static LoginViewModel newInstance(LoginRequest authRepo, LocalStorage repo, SessionManager settings, Preferences ftpLogger) {
        return new LoginViewModel(authRepo, repo, settings, ftpLogger);
    }
}
