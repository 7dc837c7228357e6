package net.taldatix.gotelgestalmacen.component;

import dagger.android.h.c_2;
import lib.core.app.device.scanner.driver.BarcodeScannerDriver;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import app.ui.scanner.ScannerActivityInjector;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeScannerSubcomponentFactory;

final class BarcodeScannerInjector implements BarcodeScannerSubcomponentFactory {
  final AppComponentImpl component;

  BarcodeScannerInjector(AppComponentImpl component, BarcodeScannerActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(BarcodeScannerActivity activity) {
    injectBarcodeScannerActivity(activity);
  }

  /**
   * Fills the base members, then the three scanner members; each value is fetched from the
   * component at call time.
   */
  private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
    c_2.a(instance, component.dispatchingInjector());
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    // The navigator comes from createRestockUseCase() and the feedback from
    // createReplenishUseCase(), each called once per injection.
    ScannerActivityInjector.injectNavigator(
        instance,
        component.createRestockUseCase());
    ScannerActivityInjector.injectFeedback(
        instance,
        component.createReplenishUseCase());
    // The cast fails with ClassCastException if scannerDriver yields another type.
    ScannerActivityInjector.injectPresenter(
        instance,
        (BarcodeScannerDriver) component.scannerDriver.get());
    return instance;
  }
}
