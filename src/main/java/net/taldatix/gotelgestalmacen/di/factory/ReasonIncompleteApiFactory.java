/*
 * Supplies a ReasonIncompleteRepository by fetching the ReasonIncompleteApiRepository from the
 * injected provider, passing it through ApiModule.bindReasonIncompleteRepository, null-checking it
 * and casting it. get() delegates to the static provideReasonIncomplete, which can also be called
 * directly with a repository.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;

public final class ReasonIncompleteApiFactory implements dagger.internal.Factory<ReasonIncompleteRepository> {
    private final Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete.ReasonIncompleteApiRepository> provider;

    public ReasonIncompleteApiFactory(Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete.ReasonIncompleteApiRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ReasonIncompleteRepository get() {
        // Asks the provider each time, so any sharing of instances comes from the provider's
        // scope.
        return provideReasonIncomplete(provider.get());
    }

    public static ReasonIncompleteApiFactory create(Provider<net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete.ReasonIncompleteApiRepository> provider) {
        return new ReasonIncompleteApiFactory(provider);
    }

    public static ReasonIncompleteRepository provideReasonIncomplete(net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete.ReasonIncompleteApiRepository repository) {
        // Runs before the null check, so a null argument reaches this call first, and its result
        // is discarded.
        ApiModule.bindReasonIncompleteRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (ReasonIncompleteRepository) repository;
    }
}
