/*
 * Supplies a TextResolver by pulling a Context from the provider and passing it to
 * AppProvidersModule.provideConnectivityChecker, which wraps it in a new ResourceProvider.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.TextResolver;

public final class ConnectivityCheckerFactory implements Factory<TextResolver> {
    private final Provider<Context> contextProvider;

    public ConnectivityCheckerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ConnectivityCheckerFactory create(Provider<Context> contextProvider) {
        return new ConnectivityCheckerFactory(contextProvider);
    }

    public static TextResolver provide(Context context) {
        return Preconditions.checkNotNull(AppProvidersModule.provideConnectivityChecker(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call resolves the Context again and builds a new ResourceProvider; a null module result
     * throws NullPointerException.
     */
    @Override
    public TextResolver get() {
        return provide(this.contextProvider.get());
    }
}
