/*
 * Supplies the LoginRFRepository from the provider under the LoginRepository type, returning the
 * same object rather than building one.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import login.LoginRepository;
import net.taldatix.core.data.repository.api.module.login.LoginRFRepository;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
    private final Provider<LoginRFRepository> provider;

    public LoginRepositoryFactory(Provider<LoginRFRepository> provider) {
        this.provider = provider;
    }

    public static LoginRepositoryFactory create(Provider<LoginRFRepository> provider) {
        return new LoginRepositoryFactory(provider);
    }

    /**
     * bindLoginRepository returns its argument unchanged, so the result is loginRFRepository
     * itself; a null one throws NullPointerException, and instance sharing is decided by the
     * LoginRFRepository provider.
     */
    public static LoginRepository provide(LoginRFRepository loginRFRepository) {
        RepositoryBindingsModule.bindLoginRepository(loginRFRepository);
        return Preconditions.checkNotNull(loginRFRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginRepository get() {
        return provide(this.provider.get());
    }
}
