/*
 * Supplies an AndroidResources by passing a Context from the provider to
 * AppProvidersModule.provideDeviceInfo, which wraps it in a new SecureStorage.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.AndroidResources;

public final class DeviceInfoFactory implements Factory<AndroidResources> {
    private final Provider<Context> contextProvider;

    public DeviceInfoFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DeviceInfoFactory create(Provider<Context> contextProvider) {
        return new DeviceInfoFactory(contextProvider);
    }

    public static AndroidResources provide(Context context) {
        return Preconditions.checkNotNull(AppProvidersModule.provideDeviceInfo(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the Context on every call, so each get() builds a separate SecureStorage; a null
     * module result throws NullPointerException.
     */
    @Override
    public AndroidResources get() {
        return provide(this.contextProvider.get());
    }
}
