/*
 * Supplies a UserProfile by fetching the API LicenseRepository, passing it to
 * ApiModule.bindLicenseRepository, null-checking it and casting it to UserProfile.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import profile.UserProfile;

public final class LicenseApiFactory implements dagger.internal.Factory<UserProfile> {
    private final Provider<net.taldatix.core.data.repository.api.module.license.LicenseRepository> provider;

    public LicenseApiFactory(Provider<net.taldatix.core.data.repository.api.module.license.LicenseRepository> provider) {
        this.provider = provider;
    }

    @Override
    public UserProfile get() {
        // Pulls from the provider on each call, so scoping is decided by the provider.
        return provideLicense(provider.get());
    }

    public static LicenseApiFactory create(Provider<net.taldatix.core.data.repository.api.module.license.LicenseRepository> provider) {
        return new LicenseApiFactory(provider);
    }

    public static UserProfile provideLicense(net.taldatix.core.data.repository.api.module.license.LicenseRepository repository) {
        ApiModule.bindLicenseRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the repository is not a UserProfile.
        return (UserProfile) repository;
    }
}
