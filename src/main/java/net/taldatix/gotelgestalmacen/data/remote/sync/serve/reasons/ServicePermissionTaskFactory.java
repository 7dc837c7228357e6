/*
 * Builds ServicePermissionTask instances from four providers: local and remote reason
 * repositories, settings and service info. Each get call takes one value from every provider and
 * constructs a new task through newInstance; create just wraps the providers in a factory.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.reasons;

import dagger.internal.Factory;

import domain.sync.Lookup;
import domain.sync.Storable;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;

public final class ServicePermissionTaskFactory implements Factory<ServicePermissionTask> {
  /**
   * Supplies the local repository, which comes first in every constructor and call here.
   */
  private final Provider<ReasonIncompleteRepository> localServiceProvider;

  private final Provider<ReasonIncompleteRepository> remoteServiceProvider;

  private final Provider<Lookup> settingsProvider;

  private final Provider<Storable> serviceInfoProvider;

  public ServicePermissionTaskFactory(Provider<ReasonIncompleteRepository> localServiceProvider,
      Provider<ReasonIncompleteRepository> remoteServiceProvider,
      Provider<Lookup> settingsProvider, Provider<Storable> serviceInfoProvider) {
    this.localServiceProvider = localServiceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.settingsProvider = settingsProvider;
    this.serviceInfoProvider = serviceInfoProvider;
  }

  @Override
  public ServicePermissionTask get() {
    // Order must match the task constructor; the two repository providers share a type, so
    // swapping them compiles but passes the remote repository in as the local one.
    return newInstance(localServiceProvider.get(), remoteServiceProvider.get(), settingsProvider.get(), serviceInfoProvider.get());
  }

  public static ServicePermissionTaskFactory create(
      Provider<ReasonIncompleteRepository> localServiceProvider,
      Provider<ReasonIncompleteRepository> remoteServiceProvider,
      Provider<Lookup> settingsProvider, Provider<Storable> serviceInfoProvider) {
    return new ServicePermissionTaskFactory(localServiceProvider, remoteServiceProvider, settingsProvider, serviceInfoProvider);
  }

  /**
   * Constructs the task directly from resolved values without touching any provider.
   */
  public static ServicePermissionTask newInstance(ReasonIncompleteRepository localServiceProvider,
      ReasonIncompleteRepository remoteServiceProvider, Lookup settingsProvider,
      Storable serviceInfoProvider) {
    return new ServicePermissionTask(localServiceProvider, remoteServiceProvider, settingsProvider, serviceInfoProvider);
  }
}
