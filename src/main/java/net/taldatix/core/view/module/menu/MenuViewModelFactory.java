/*
 * Builds MenuViewModel instances from eight Dagger providers. The constructor and create() only
 * store the providers, so nothing is looked up until a view model is asked for. Dependencies can
 * also be passed straight to newInstance, which then never touches a provider.
 */
package net.taldatix.core.view.module.menu;

import javax.inject.Provider;

import app.resources2.TextResolver;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;

import dagger.internal.Factory;

import domain.sync.BooleanSource;

import login.LoginValidationRequest;

import task.filter.TaskFilter;
import task.filter.TaskSource;

/**
 * Dagger factory: each get() resolves every provider and builds a new MenuViewModel.
 */
public final class MenuViewModelFactory implements Factory<MenuViewModel> {
    /**
     * Providers are stored unresolved, so each dependency is fetched at get() time rather than
     * when the factory is built.
     */
    private final Provider<SessionManager> sessionProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<TextResolver> resourcesProvider;
    private final Provider<TaskFilter> taskFilterProvider;
    private final Provider<TaskSource> taskSourceProvider;
    /**
     * MenuViewModel disposes this instance and the logout action in onCleared, so their lifetime
     * is tied to the view model that receives them.
     */
    private final Provider<BooleanSource> dataToSentCheckProvider;
    private final Provider<LoginValidationRequest> logoutActionProvider;

    /**
     * No argument is checked here, so a null provider only fails with a NullPointerException when
     * get() calls it.
     */
    public MenuViewModelFactory(Provider<SessionManager> sessionProvider, Provider<SessionStore> sessionStoreProvider,
                                Provider<Preferences> preferencesProvider, Provider<TextResolver> resourcesProvider,
                                Provider<TaskFilter> taskFilterProvider, Provider<TaskSource> taskSourceProvider,
                                Provider<BooleanSource> dataToSentCheckProvider,
                                Provider<LoginValidationRequest> logoutActionProvider) {
        this.sessionProvider = sessionProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.taskFilterProvider = taskFilterProvider;
        this.taskSourceProvider = taskSourceProvider;
        this.dataToSentCheckProvider = dataToSentCheckProvider;
        this.logoutActionProvider = logoutActionProvider;
    }

    @Override
    public MenuViewModel get() {
        // Arguments are passed by position and must follow MenuViewModel's constructor order. Each
        // of the eight types is distinct, so a swapped pair fails to compile.
        return newInstance(sessionProvider.get(), sessionStoreProvider.get(), preferencesProvider.get(),
                resourcesProvider.get(), taskFilterProvider.get(), taskSourceProvider.get(),
                dataToSentCheckProvider.get(), logoutActionProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor, with the same parameter order.
     */
    public static MenuViewModelFactory create(Provider<SessionManager> sessionProvider, Provider<SessionStore> sessionStoreProvider,
                                              Provider<Preferences> preferencesProvider, Provider<TextResolver> resourcesProvider,
                                              Provider<TaskFilter> taskFilterProvider, Provider<TaskSource> taskSourceProvider,
                                              Provider<BooleanSource> dataToSentCheckProvider,
                                              Provider<LoginValidationRequest> logoutActionProvider) {
        return new MenuViewModelFactory(sessionProvider, sessionStoreProvider, preferencesProvider, resourcesProvider,
                taskFilterProvider, taskSourceProvider, dataToSentCheckProvider, logoutActionProvider);
    }

    public static MenuViewModel newInstance(SessionManager session, SessionStore sessionStore, Preferences preferences,
                                            TextResolver resources, TaskFilter taskFilter, TaskSource taskSource,
                                            BooleanSource dataToSentCheck, LoginValidationRequest logoutAction) {
        // Each instance registers itself with the event bus in its constructor and unregisters
        // only in onCleared.
        return new MenuViewModel(session, sessionStore, preferences, resources, taskFilter, taskSource,
                dataToSentCheck, logoutAction);
    }
}
