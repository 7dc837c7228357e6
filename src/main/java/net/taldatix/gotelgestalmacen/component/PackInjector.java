/*
 * Injects a PackActivity with the dagger.android injector and a view-model factory from the shared
 * DaggerAppComponent. inject() delegates to the private method.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.pack.detail.PackActivity;
import net.taldatix.gotelgestalmacen.di.factory.PackActivitySubcomponent;

final class PackInjector implements PackActivitySubcomponent {
  final DaggerAppComponent component;

  PackInjector(DaggerAppComponent component, PackActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(PackActivity activity) {
    injectPackActivity(activity);
  }

  private PackActivity injectPackActivity(PackActivity instance) {
    // Set first so that fragments hosted by this activity can obtain their injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // Each inject call re-queries the provider. A result that is not a ViewModelFactory throws
    // ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
