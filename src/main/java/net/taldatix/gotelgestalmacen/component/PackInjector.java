package net.taldatix.gotelgestalmacen.component;

import dagger.android.h.c_2;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.pack.detail.PackActivity;
import net.taldatix.gotelgestalmacen.di.factory.PackActivitySubcomponent;

final class PackInjector implements PackActivitySubcomponent {
  final AppComponentImpl component;

  /**
   * The activity parameter is not stored.
   */
  PackInjector(AppComponentImpl component, PackActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(PackActivity activity) {
    injectPackActivity(activity);
  }

  private PackActivity injectPackActivity(PackActivity instance) {
    c_2.a(instance, component.dispatchingInjector());
    // The factory comes fresh from the provider per injection; a wrong type throws
    // ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
