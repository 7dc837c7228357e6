/*
 * Builds LocationSendTask instances from two Location providers. Both are read on every get(), so
 * each call returns a new task.
 */
package app.sync.location;

import dagger.internal.Factory;

import contact.Location;
import javax.inject.Provider;

public final class LocationSendTask_Factory implements Factory<LocationSendTask> {
  private final Provider<Location> remoteSourceProvider;

  private final Provider<Location> localSourceProvider;

  public LocationSendTask_Factory(Provider<Location> remoteSourceProvider,
      Provider<Location> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  public static LocationSendTask_Factory create(Provider<Location> remoteSourceProvider,
      Provider<Location> localSourceProvider) {
    return new LocationSendTask_Factory(remoteSourceProvider, localSourceProvider);
  }

  /**
   * The order is remote, then local. Both are Location, so a swap would compile but invert the
   * roles.
   */
  public static LocationSendTask newInstance(Location remoteSource, Location localSource) {
    return new LocationSendTask(remoteSource, localSource);
  }

  @Override
  public LocationSendTask get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }
}
