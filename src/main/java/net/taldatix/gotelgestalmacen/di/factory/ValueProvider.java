/*
 * Supplies a ClassProvider taken from ProvidersModule.provideHomeActivityClass(), throwing
 * NullPointerException if it is null; create() returns the one instance held by InstanceHolder,
 * since the class has no fields.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.provider.ClassProvider;

public final class ValueProvider implements Factory<ClassProvider> {
    public static ValueProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClassProvider provideValue() {
        return (ClassProvider) Preconditions.checkNotNull(ProvidersModule.provideHomeActivityClass(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClassProvider get() {
        return provideValue();
    }
}
