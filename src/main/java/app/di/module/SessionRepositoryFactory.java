/*
 * Supplies a MenuFilter by resolving a SessionStore and a TextResolver from their providers and
 * passing them to AppProvidersModule.provideSessionRepository, which builds a new ListFilter from
 * them.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.menu2.MenuFilter;
import app.resources2.TextResolver;
import app.session2.SessionStore;

public final class SessionRepositoryFactory implements Factory<MenuFilter> {
    private final Provider<SessionStore> dataSourceProvider;
    /**
     * Supplies the TextResolver that provide() takes as its second argument.
     */
    private final Provider<TextResolver> connectivityProvider;

    public SessionRepositoryFactory(Provider<SessionStore> dataSourceProvider, Provider<TextResolver> connectivityProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.connectivityProvider = connectivityProvider;
    }

    public static SessionRepositoryFactory create(Provider<SessionStore> dataSourceProvider, Provider<TextResolver> connectivityProvider) {
        return new SessionRepositoryFactory(dataSourceProvider, connectivityProvider);
    }

    public static MenuFilter provide(SessionStore dataSource, TextResolver connectivityChecker) {
        return Preconditions.checkNotNull(AppProvidersModule.provideSessionRepository(dataSource, connectivityChecker), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the SessionStore first, then the TextResolver, and builds a separate ListFilter on
     * each call; a null module result throws NullPointerException.
     */
    @Override
    public MenuFilter get() {
        return provide(this.dataSourceProvider.get(), this.connectivityProvider.get());
    }
}
