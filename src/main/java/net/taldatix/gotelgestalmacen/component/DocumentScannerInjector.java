package net.taldatix.gotelgestalmacen.component;

import dagger.android.h.c_2;
import lib.core.app.device.scanner.driver.BarcodeScannerDriver;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import app.ui.scanner.ScannerActivityInjector;
import net.taldatix.gotelgestalmacen.di.factory.DocumentScannerActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

final class DocumentScannerInjector implements DocumentScannerActivitySubcomponent {
  final AppComponentImpl component;

  DocumentScannerInjector(AppComponentImpl component, DocumentScannerActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(DocumentScannerActivity activity) {
    injectDocumentScannerActivity(activity);
  }

  /**
   * Same member order as the barcode scanner injector: base members first, then navigator,
   * feedback and presenter.
   */
  private DocumentScannerActivity injectDocumentScannerActivity(DocumentScannerActivity instance) {
    c_2.a(instance, component.dispatchingInjector());
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    // Both use cases are requested from the component on each injection and are not held by this
    // injector.
    ScannerActivityInjector.injectNavigator(
        instance,
        component.createRestockUseCase());
    ScannerActivityInjector.injectFeedback(
        instance,
        component.createReplenishUseCase());
    // The cast throws ClassCastException if scannerDriver yields another type.
    ScannerActivityInjector.injectPresenter(
        instance,
        (BarcodeScannerDriver) component.scannerDriver.get());
    return instance;
  }
}
