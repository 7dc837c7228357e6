/*
 * Supplies an ApiService by reading an InventoryApi from the injected provider on each get() and
 * returning it through ApiModule.bindApiRepository, which hands back that same object as an
 * ApiService.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;

public final class ApiMainRepositoryFactory implements Factory<ApiService> {
    private final Provider<InventoryApi> apiProvider;

    public ApiMainRepositoryFactory(Provider<InventoryApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiMainRepositoryFactory create(Provider<InventoryApi> provider) {
        return new ApiMainRepositoryFactory(provider);
    }

    public static ApiService provideApiRepository(InventoryApi inventoryApi) {
        // Throws NullPointerException with the message shown only when the InventoryApi provider
        // supplies null, since the bind call returns its argument as is.
        return (ApiService) Preconditions.checkNotNull(ApiModule.bindApiRepository(inventoryApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiService get() {
        return provideApiRepository(this.apiProvider.get());
    }
}
