/*
 * Supplies the feature-level ReasonIncompleteRepository from the local-storage
 * ReasonIncompleteRepository. It calls bindReasonIncompleteRepository on the held
 * RepositoryModule, then null-checks and casts the repository. The two types share a simple name,
 * so only the feature type is imported and the local one is written fully qualified.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;

public final class ReasonIncompleteLocalFactory implements dagger.internal.Factory<ReasonIncompleteRepository> {
    /**
     * Instance passed to provideReasonIncomplete on every get(), because its bind method is not
     * static.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.ReasonIncompleteRepository> provider;

    public ReasonIncompleteLocalFactory(RepositoryModule module, Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.ReasonIncompleteRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ReasonIncompleteRepository get() {
        // Requests a repository from the provider on each call, because no result is cached.
        return provideReasonIncomplete(module, provider.get());
    }

    public static ReasonIncompleteLocalFactory create(RepositoryModule module, Provider<net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.ReasonIncompleteRepository> provider) {
        return new ReasonIncompleteLocalFactory(module, provider);
    }

    public static ReasonIncompleteRepository provideReasonIncomplete(RepositoryModule instance, net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.ReasonIncompleteRepository repository) {
        instance.bindReasonIncompleteRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the local repository is not the feature type.
        return (ReasonIncompleteRepository) repository;
    }
}
