/*
 * Supplies a HomeProvider by taking a DefaultOptionsRepositoryImpl from the injected provider,
 * passing it through ApiModule.bindDefaultOptionsRepository, null-checking it and casting it to
 * HomeProvider. get() delegates to the static provideDefaultOptions, which callers can also use
 * without a factory instance.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

public final class DefaultOptionsFactory implements dagger.internal.Factory<net.taldatix.gotelgestalmacen.document.home.HomeProvider> {
    private final Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions.DefaultOptionsRepositoryImpl> provider;

    public DefaultOptionsFactory(Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions.DefaultOptionsRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public net.taldatix.gotelgestalmacen.document.home.HomeProvider get() {
        // Asks the provider again on every call, because this factory keeps no cached instance.
        return provideDefaultOptions(provider.get());
    }

    public static DefaultOptionsFactory create(Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions.DefaultOptionsRepositoryImpl> provider) {
        return new DefaultOptionsFactory(provider);
    }

    public static net.taldatix.gotelgestalmacen.document.home.HomeProvider provideDefaultOptions(net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions.DefaultOptionsRepositoryImpl repository) {
        // Runs before the null check, so a null argument reaches the bind call first, and its
        // return value is discarded.
        ApiModule.bindDefaultOptionsRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (net.taldatix.gotelgestalmacen.document.home.HomeProvider) repository;
    }
}
