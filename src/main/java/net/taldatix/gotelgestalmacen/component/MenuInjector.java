/*
 * Injects a MenuActivity with the dagger.android injector and a view-model factory from the shared
 * DaggerAppComponent. inject() routes through a private method.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.gotelgestalmacen.di.factory.MenuSubcomponentFactory;

final class MenuInjector implements MenuSubcomponentFactory {
  final DaggerAppComponent component;

  MenuInjector(DaggerAppComponent component, MenuActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(MenuActivity activity) {
    injectMenuActivity(activity);
  }

  private MenuActivity injectMenuActivity(MenuActivity instance) {
    // Set first so that fragments hosted by this activity can obtain their injector from it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // A provider result that is not a ViewModelFactory fails this cast with ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
