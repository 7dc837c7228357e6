/*
 * Supplies the configured Gson from AppProvidersModule.provideGson; create() hands out the one
 * factory held by GsonHolder, yet every get() builds a new Gson.
 */
package app.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    public static GsonFactory create() {
        return GsonHolder.INSTANCE;
    }

    public static Gson provide() {
        return Preconditions.checkNotNull(AppProvidersModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provide();
    }
}
