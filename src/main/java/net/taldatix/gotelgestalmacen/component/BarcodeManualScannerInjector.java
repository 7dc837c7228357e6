/*
 * Injects a BarcodeManualScannerActivity in five steps. First come the component's dispatching
 * Android injector and a view model factory from viewModelProvider. Then three scanner fields are
 * set: the navigator from createRestockUseCase, the feedback from createReplenishUseCase and the
 * presenter from the scannerDriver provider.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeManualScannerSubcomponent;
import app.ui.base.BaseActivityMembersInjector;
import app.ui.scanner.ScannerActivityInjector;

final class BarcodeManualScannerInjector implements BarcodeManualScannerSubcomponent {
    final DaggerAppComponent component;

    BarcodeManualScannerInjector(DaggerAppComponent component, BarcodeManualScannerActivity instance) {
        this.component = component;
    }

    private BarcodeManualScannerActivity injectBarcodeManualScannerActivity(BarcodeManualScannerActivity barcodeManualScannerActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(barcodeManualScannerActivity, component.dispatchingInjector());
        BaseActivityMembersInjector.injectViewModelFactory(barcodeManualScannerActivity, component.viewModelProvider.get());
        // The scanner fields come from component factory methods, which are called again on every
        // inject, so each injection requests fresh values from them.
        ScannerActivityInjector.injectNavigator(barcodeManualScannerActivity, component.createRestockUseCase());
        ScannerActivityInjector.injectFeedback(barcodeManualScannerActivity, component.createReplenishUseCase());
        ScannerActivityInjector.injectPresenter(barcodeManualScannerActivity, component.scannerDriver.get());
        return barcodeManualScannerActivity;
    }

    @Override
    public void inject(BarcodeManualScannerActivity manualScannerActivity) {
        injectBarcodeManualScannerActivity(manualScannerActivity);
    }
}
