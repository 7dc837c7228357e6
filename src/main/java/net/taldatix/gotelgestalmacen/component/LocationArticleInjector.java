/*
 * Injects a LocationArticleActivity with the dagger.android injector and a view-model factory,
 * both from the DaggerAppComponent given at construction. inject() forwards to the private method
 * that applies the two steps.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.article.location.LocationArticleActivity;
import net.taldatix.gotelgestalmacen.di.factory.LocationArticleSubcomponent;

final class LocationArticleInjector implements LocationArticleSubcomponent {
  final DaggerAppComponent component;

  LocationArticleInjector(DaggerAppComponent component, LocationArticleActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(LocationArticleActivity activity) {
    injectLocationArticleActivity(activity);
  }

  private LocationArticleActivity injectLocationArticleActivity(LocationArticleActivity instance) {
    // Set first so that fragments hosted by this activity can obtain their injector from it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // Each inject call fetches the factory again and casts it. A non-ViewModelFactory result
    // throws ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
