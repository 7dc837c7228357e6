/*
 * Injects a PacksActivity from the shared DaggerAppComponent. It sets the dagger.android injector,
 * then the base view-model factory, then the list activity's own presenter member.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.pack.list.PacksActivity;
import net.taldatix.core.view.module.pack.list.PacksActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.PacksActivitySubcomponent;

final class PacksInjector implements PacksActivitySubcomponent {
  final DaggerAppComponent component;

  PacksInjector(DaggerAppComponent component, PacksActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(PacksActivity activity) {
    injectPacksActivity(activity);
  }

  private PacksActivity injectPacksActivity(PacksActivity instance) {
    // Set first so that fragments hosted by this activity can obtain their injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    // The presenter member receives the result of a second, separate viewModelProvider.get() call,
    // cast to ViewModelFactory.
    PacksActivityMembersInjector.injectPresenter(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
