/*
 * Supplies a RestockHistoryHolder on demand. get pulls an AndroidResources and a Gson from the two
 * providers it was built with and hands them to DataSourceModule.provideRestockHistoryHolder,
 * which builds a SyncOptionsStore. The result is checked so that a null never leaves the factory.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.AndroidResources;
import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;

/**
 * Factory que proporciona la implementación de {@link RestockHistoryHolder}.
 */
public final class DataSourceFactory implements Factory<RestockHistoryHolder> {
    private final Provider<AndroidResources> repositoryProvider;
    private final Provider<Gson> gsonProvider;

    public DataSourceFactory(Provider<AndroidResources> repositoryProvider, Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static DataSourceFactory create(Provider<AndroidResources> repositoryProvider, Provider<Gson> gsonProvider) {
        return new DataSourceFactory(repositoryProvider, gsonProvider);
    }

    public static RestockHistoryHolder provideRestockHistoryHolder(AndroidResources repository, Gson gson) {
        // A null from the module method throws NullPointerException with this message instead of
        // reaching the injection site; callers that already hold both dependencies can use this
        // without a factory instance.
        return Preconditions.checkNotNull(DataSourceModule.provideRestockHistoryHolder(repository, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RestockHistoryHolder get() {
        return provideRestockHistoryHolder(this.repositoryProvider.get(), this.gsonProvider.get());
    }
}
