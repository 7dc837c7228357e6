/*
 * Supplies a ConnectivityChecker by passing a Context from the provider to
 * AppProvidersModule.provideFileAccess, which wraps it in a new NetworkStatus.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.ConnectivityChecker;

public final class FileAccessFactory implements Factory<ConnectivityChecker> {
    private final Provider<Context> contextProvider;

    public FileAccessFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FileAccessFactory create(Provider<Context> contextProvider) {
        return new FileAccessFactory(contextProvider);
    }

    public static ConnectivityChecker provide(Context context) {
        return Preconditions.checkNotNull(AppProvidersModule.provideFileAccess(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The Context is resolved anew on each call and a separate NetworkStatus is built every time;
     * a null module result throws NullPointerException.
     */
    @Override
    public ConnectivityChecker get() {
        return provide(this.contextProvider.get());
    }
}
