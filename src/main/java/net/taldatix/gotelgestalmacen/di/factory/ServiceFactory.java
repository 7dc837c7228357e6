/*
 * Dagger factory that supplies the StringListProvider built by ProvidersModule.provideSyncTables
 * and throws if that method returns null.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.provider.StringListProvider;

public final class ServiceFactory implements Factory<StringListProvider> {
  @Override
  public StringListProvider get() {
    return provideService();
  }

  /**
   * Returns the one shared instance from ServiceHolder, which works because the factory has no
   * fields.
   */
  public static ServiceFactory create() {
    return ServiceHolder.instance;
  }

  public static StringListProvider provideService() {
    return Preconditions.checkNotNull(ProvidersModule.provideSyncTables(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
