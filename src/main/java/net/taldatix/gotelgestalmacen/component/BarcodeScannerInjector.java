/*
 * Fills a BarcodeScannerActivity's injected members from the owning DaggerAppComponent. inject()
 * delegates to a private method that sets, in order, the Android injector, the view-model factory
 * and three scanner members. The values come from the component's providers and from its factory
 * methods.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.activity.ActivityDelegate;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import app.ui.scanner.ScannerActivityInjector;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeScannerSubcomponentFactory;

final class BarcodeScannerInjector implements BarcodeScannerSubcomponentFactory {
  final DaggerAppComponent component;

  /**
   * The activity argument is not stored. Members are set only when inject receives an instance.
   */
  BarcodeScannerInjector(DaggerAppComponent component, BarcodeScannerActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(BarcodeScannerActivity activity) {
    injectBarcodeScannerActivity(activity);
  }

  private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
    // The dagger.android injector goes in first. DaggerAppCompatActivity hands it to fragments
    // that request injection, so without it they would find no injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // The cast throws ClassCastException if the provider yields anything other than a
    // ViewModelFactory.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    // The component's create methods run at injection time, once for each inject call, rather than
    // being read from a stored field.
    ScannerActivityInjector.injectNavigator(
        instance,
        component.createRestockUseCase());
    ScannerActivityInjector.injectFeedback(
        instance,
        component.createReplenishUseCase());
    ScannerActivityInjector.injectPresenter(
        instance,
        (ActivityDelegate) component.scannerDriver.get());
    return instance;
  }
}
