/*
 * Supplies a LocalStorage by resolving a Context and a TextResolver from their providers and
 * passing both to AppProvidersModule.provideLocalStorage, which builds a new DeviceInfo from them.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.LocalStorage;
import app.resources2.TextResolver;

public final class LocalStorageFactory implements Factory<LocalStorage> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the TextResolver that provide() takes as its second argument.
     */
    private final Provider<TextResolver> connectivityProvider;

    public LocalStorageFactory(Provider<Context> contextProvider, Provider<TextResolver> connectivityProvider) {
        this.contextProvider = contextProvider;
        this.connectivityProvider = connectivityProvider;
    }

    public static LocalStorageFactory create(Provider<Context> contextProvider, Provider<TextResolver> connectivityProvider) {
        return new LocalStorageFactory(contextProvider, connectivityProvider);
    }

    public static LocalStorage provide(Context context, TextResolver textResolver) {
        return Preconditions.checkNotNull(AppProvidersModule.provideLocalStorage(context, textResolver), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The Context is resolved before the TextResolver; each call builds a separate DeviceInfo, and
     * a null module result throws NullPointerException.
     */
    @Override
    public LocalStorage get() {
        return provide(this.contextProvider.get(), this.connectivityProvider.get());
    }
}
