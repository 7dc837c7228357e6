/*
 * Fills a DocumentScannerActivity's injected members from the shared DaggerAppComponent. inject()
 * calls a private method that sets the dagger.android injector, the base view-model factory and
 * three scanner members. The navigator and feedback members are built by component factory
 * methods, and the presenter comes from the scannerDriver provider.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.activity.ActivityDelegate;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import app.ui.scanner.ScannerActivityInjector;
import net.taldatix.gotelgestalmacen.di.factory.DocumentScannerActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

final class DocumentScannerInjector implements DocumentScannerActivitySubcomponent {
  final DaggerAppComponent component;

  DocumentScannerInjector(DaggerAppComponent component, DocumentScannerActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(DocumentScannerActivity activity) {
    injectDocumentScannerActivity(activity);
  }

  private DocumentScannerActivity injectDocumentScannerActivity(DocumentScannerActivity instance) {
    // Set first so that fragments hosted by this activity can obtain their injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    // The component's create methods run afresh on each inject call, so two activities receive
    // separately created values.
    ScannerActivityInjector.injectNavigator(
        instance,
        component.createRestockUseCase());
    ScannerActivityInjector.injectFeedback(
        instance,
        component.createReplenishUseCase());
    // The cast throws ClassCastException if scannerDriver supplies anything other than an
    // ActivityDelegate.
    ScannerActivityInjector.injectPresenter(
        instance,
        (ActivityDelegate) component.scannerDriver.get());
    return instance;
  }
}
