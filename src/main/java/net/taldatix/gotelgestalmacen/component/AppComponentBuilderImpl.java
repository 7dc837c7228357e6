/*
 * Collects the repository module and the Application that a DaggerAppComponent needs, then builds
 * the component from them. The setters and their interface aliases may be called in any order
 * before build(). build() checks that both values were supplied.
 */
package net.taldatix.gotelgestalmacen.component;

import android.app.Application;
import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.RepositoryModule;

final class AppComponentBuilderImpl implements AppComponent.AppComponentBuilder {
  /**
   * Stays null until repositoryModule or setModule is called. A later call replaces the earlier
   * module.
   */
  private RepositoryModule module;

  private Application application;

  @Override
  public AppComponent build() {
    // Throws IllegalStateException naming the missing type if either value was never set, so no
    // component is built without them.
    Preconditions.checkBuilderRequirement(module, RepositoryModule.class);
    Preconditions.checkBuilderRequirement(application, Application.class);
    // Each build() makes a new DaggerAppComponent sharing the same module and application.
    return new DaggerAppComponent(module, application);
  }

  @Override
  public AppComponent.AppComponentBuilder repositoryModule(RepositoryModule module) {
    setModule(module);
    return this;
  }

  @Override
  public AppComponent.AppComponentBuilder application(Application application) {
    setApplication(application);
    return this;
  }

  public AppComponentBuilderImpl setApplication(Application application) {
    // checkNotNull throws NullPointerException here, so a null fails at the setter rather than
    // later at build().
    this.application = Preconditions.checkNotNull(application);
    return this;
  }

  public AppComponentBuilderImpl setModule(RepositoryModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }
}
