package net.taldatix.gotelgestalmacen.component;

import dagger.android.h.c_2;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.pack.list.PacksActivity;
import net.taldatix.core.view.module.pack.list.PacksActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.PacksActivitySubcomponent;

final class PacksInjector implements PacksActivitySubcomponent {
  final AppComponentImpl component;

  PacksInjector(AppComponentImpl component, PacksActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(PacksActivity activity) {
    injectPacksActivity(activity);
  }

  private PacksActivity injectPacksActivity(PacksActivity instance) {
    c_2.a(instance, component.dispatchingInjector());
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    // The presenter field also receives a ViewModelFactory, queried separately from the provider;
    // it matches the base field's instance only if the provider returns the same object.
    PacksActivityMembersInjector.injectPresenter(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
